package browser.shortcut;

import com.google.android.exoplayer2.source.t_2;

import app.threading.HashHelper;

import java.util.Arrays;

import se.h_2;

public final class Shortcut {
    public final String description;
    public final byte[] icon;
    public final Integer iconRes;
    public final Integer id;
    public final String url;

    /**
     * This constructor always leaves icon and id null.
     */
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
        return h_2.a(this.description, shortcut.description) && h_2.a(this.url, shortcut.url) && h_2.a(this.icon, shortcut.icon) && h_2.a(this.iconRes, shortcut.iconRes) && h_2.a(this.id, shortcut.id);
    }

    @Override 
    public final int hashCode() {
        // description must be non-null here, or hashCode throws.
        int hashCode = this.description.hashCode() * 31;
        int combined = HashHelper.combine(this.url, hashCode, 31);
        byte[] iconBytes = this.icon;
        // The icon is hashed by content, and null counts as 0. Each field is folded in as hash *
        // 31 + field.
        int hashCode2 = (combined + (iconBytes == null ? 0 : Arrays.hashCode(iconBytes))) * 31;
        Integer iconResValue = this.iconRes;
        int hashCode3 = (hashCode2 + (iconResValue == null ? 0 : iconResValue.hashCode())) * 31;
        Integer idValue = this.id;
        return hashCode3 + (idValue != null ? idValue.hashCode() : 0);
    }

    @Override 
    public final String toString() {
        // Arrays.toString gives "null" when icon is null.
        String arrays = Arrays.toString(this.icon);
        StringBuilder builder = t_2.c("Shortcut(description=", this.description, ", url=", this.url, ", icon=");
        builder.append(arrays);
        builder.append(", iconRes=");
        builder.append(this.iconRes);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(")");
        return builder.toString();
    }
}
