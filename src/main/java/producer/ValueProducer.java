package producer;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Callable;

/**
 * Produces one value on demand; a failure comes out wrapped in an InvocationTargetException.
 */
public class ValueProducer {
    private final Callable<?> source;

    public ValueProducer(Callable<?> source) {
        this.source = source;
    }

    /**
     * Any Exception from the source comes out wrapped, checked or unchecked. Errors are not caught
     * and pass through as they are.
     */
    public static Object produce(ValueProducer producer) throws InvocationTargetException {
        try {
            return producer.source.call();
        } catch (Exception e) {
            throw new InvocationTargetException(e);
        }
    }
}
