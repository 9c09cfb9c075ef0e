package unnamed;

/**
 * One text the editor keeps in qv3.
 */
public class ev3 {
    public String text = "";
}
