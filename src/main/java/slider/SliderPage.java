package slider;

/**
 * One onboarding slide: its title and its image resource.
 */
public final class SliderPage {
    public final String title;
    public final int image;

    public SliderPage(String title, int image) {
        this.title = title;
        this.image = image;
    }
}
