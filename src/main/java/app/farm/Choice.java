package app.farm;

import java.util.Objects;

/**
 * One entry of a selector or dropdown: the id handed to the pick handler and the title shown.
 * value is the same id, under the name the pick actions read.
 */
public final class Choice {
    public final String choiceId;
    public final String choiceTitle;
    public final String value;

    public Choice(String choiceId, String choiceTitle) {
        this.choiceId = choiceId;
        this.choiceTitle = choiceTitle;
        this.value = choiceId;
    }

    @Override
    public final String toString() {
        return "Choice(choiceId=" + this.choiceId + ", choiceTitle=" + this.choiceTitle + ")";
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.choiceId) * 31 + Objects.hashCode(this.choiceTitle);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Choice)) {
            return false;
        }
        Choice choice = (Choice) other;
        return Objects.equals(this.choiceId, choice.choiceId) && Objects.equals(this.choiceTitle, choice.choiceTitle);
    }
}
