/*
 * Function type whose apply may throw Bouncy Castle operator or PKCS exceptions or IOException,
 * with andThen for chaining two such functions.
 */
package nl.altindag.ssl.decryptor;

import java.io.IOException;

import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.pkcs.PKCSException;

@FunctionalInterface
public interface BouncyFunction<T, R> {

    R apply(T t) throws OperatorCreationException, PKCSException, IOException;

    default <V> BouncyFunction<T, V> andThen(BouncyFunction<? super R, ? extends V> after) {
        // An exception from this apply propagates before after is called.
        return (T t) -> after.apply(this.apply(t));
    }

}
