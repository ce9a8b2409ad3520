package app.privacy.util;

public class DialogConstants {
    public static int value;
}
