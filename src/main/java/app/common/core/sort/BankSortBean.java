package app.common.core.sort;

import java.io.Serializable;

/**
 * One bank of the bank list (/common/BankShow/list). letter is the initial the app files it
 * under. Serializable because the list is cached.
 */
public class BankSortBean implements Serializable {
    private int id;
    private String name;
    private String letter;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
