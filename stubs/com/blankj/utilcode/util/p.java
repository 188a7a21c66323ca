/*
 * Stand-in for an obfuscated helper type of utilcode's permission code, kept under the name the app
 * uses (the served utilcodex jar has no such class): a small working replacement, the answer to a
 * permission rationale ("go on and ask" or not).
 */
package com.blankj.utilcode.util;

public interface p {
    void j(boolean proceed);
}
