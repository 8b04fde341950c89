package mediation;

/**
 * A bridge that reports its ad's click and show to the mediation.
 */
public interface ClickNotifier {
    /**
     * A bridge calls these when its own ad is clicked or shown.
     */
    void notifyOnClickAd();

    void notifyOnShowAd();
}
