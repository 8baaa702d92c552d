/*
 * Holds a shortcut's description, URL, optional icon bytes, icon resource and id as an immutable
 * value, with equality, hashing and text form built from all five fields. The only constructor
 * leaves icon and id null.
 */
package browser.shortcut;

import java.util.Arrays;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class Shortcut {
    public final String description;
    public final byte[] icon;
    public final Integer iconRes;
    public final Integer id;
    public final String url;

    public Shortcut(String description, String url, Integer iconRes) {
        this.description = description;
        this.url = url;
        this.icon = null;
        this.iconRes = iconRes;
        this.id = null;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shortcut)) {
            return false;
        }
        Shortcut shortcut = (Shortcut) obj;
        // Fields are compared in order and the first mismatch ends the check; Intrinsics.areEqual
        // counts two nulls as equal.
        return Intrinsics.areEqual(this.description, shortcut.description) && Intrinsics.areEqual(this.url, shortcut.url) && Intrinsics.areEqual(this.icon, shortcut.icon) && Intrinsics.areEqual(this.iconRes, shortcut.iconRes) && Intrinsics.areEqual(this.id, shortcut.id);
    }

    @Override 
    public final int hashCode() {
        // Each field's hash is added and the sum multiplied by 31 before the next, with null
        // fields counting as 0; description has no null check, so a null description makes this
        // throw NullPointerException.
        int hashCode = this.description.hashCode() * 31;
        int combined = (hashCode + Objects.hashCode(this.url)) * 31;
        byte[] iconBytes = this.icon;
        int hashCode2 = (combined + (iconBytes == null ? 0 : Arrays.hashCode(iconBytes))) * 31;
        Integer iconResValue = this.iconRes;
        int hashCode3 = (hashCode2 + (iconResValue == null ? 0 : iconResValue.hashCode())) * 31;
        Integer idValue = this.id;
        return hashCode3 + (idValue != null ? idValue.hashCode() : 0);
    }

    @Override 
    public final String toString() {
        // Arrays.toString gives "null" for a null icon, which is what the constructor always
        // leaves.
        String arrays = Arrays.toString(this.icon);
        StringBuilder builder = new StringBuilder("Shortcut(description=").append(this.description).append(", url=").append(this.url).append(", icon=");
        builder.append(arrays);
        builder.append(", iconRes=");
        builder.append(this.iconRes);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(")");
        return builder.toString();
    }
}
