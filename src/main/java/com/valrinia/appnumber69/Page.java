/*
 * Holds one page's values unchanged: the constructor stores its three arguments in final fields
 * and the getters return them as given, null included.
 */
package com.valrinia.appnumber69;

/**
 * One task page: its text, the drawable id of its image (0 for none) and its bottom text.
 */
public class Page {
    private final String text;
    private final int image;
    private final String bottom_text;

    public Page(String text, int image, String bottom_text) {
        this.text = text;
        this.image = image;
        this.bottom_text = bottom_text;
    }

    public String getText() {
        return text;
    }

    public int getImage() {
        return image;
    }

    public String getBottom_text() {
        return bottom_text;
    }
}
