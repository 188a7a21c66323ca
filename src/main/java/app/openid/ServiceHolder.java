/*
 * Creates one connector when the class loads and shares it through this static field.
 */
package app.openid;

import s.c;

public abstract class ServiceHolder {
    public static final c connector = new c(1);
}
