/*
 * Stand-in for an obfuscated type of the unserved wheel picker library (com.contrarywind), kept
 * under the name the app uses: a small working replacement, the wheel's divider type.
 */
package K;

public enum a_2 {
    FILL, WRAP
}
