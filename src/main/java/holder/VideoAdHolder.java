package holder;

/**
 * A loaded native video ad item: the same as FullVideoHolder, under the name the relays' default branches use.
 */
public class VideoAdHolder extends FullVideoHolder {
}
