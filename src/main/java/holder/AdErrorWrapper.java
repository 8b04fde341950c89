package holder;

import com.qq.e.comm.util.AdError;

/**
 * An ad network error as handed to the mediation.
 */
public class AdErrorWrapper {
    /**
     * Holds the error exactly as given; null is not rejected.
     */
    public final AdError adError;

    public AdErrorWrapper(AdError adError) {
        this.adError = adError;
    }
}
