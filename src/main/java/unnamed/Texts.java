package unnamed;


/**
 * The same string table as Strings (Texts.cancel is Strings.cancel).
 */
public class Texts extends Strings {
}
