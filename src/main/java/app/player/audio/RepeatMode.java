/*
 * Value type for the saved repeat mode and loop flag, with a loader that rebuilds it from the JSON
 * preference that setRepeatMode writes; equality and hashing cover both fields.
 */
package app.player.audio;

import app.prefs.PreferenceStore;

import org.json.JSONObject;

public final class RepeatMode {

    public static final class RepeatModeLoader {

        /**
         * Falls back to mode 100 with loop on when the preference is null or empty, or when
         * parsing or either key lookup throws, because data is only replaced after both reads
         * succeed.
         */
        public static RepeatMode load() {
            String json =
                    (String) PreferenceStore.repeatModeJson.getValue(
                            PreferenceStore.instance, PreferenceStore.properties[1]);
            RepeatMode data =
                    new RepeatMode(100, true);
            if(json == null || json.length() == 0)
                return data;
            try{
                JSONObject j = new JSONObject(json);
                data = new RepeatMode(j.getInt("repeatMode"), j.getBoolean("isLoop"));
            }catch(Exception e){
                e.printStackTrace();
            }
            return data;
        }
    }

    public final int repeatMode;

    public final boolean loop;


    public RepeatMode(int repeatMode, boolean loop) {
        this.repeatMode = repeatMode;
        this.loop = loop;
    }


    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }else if(!(obj instanceof RepeatMode)) {
            return false;
        } else {
            RepeatMode other = (RepeatMode)obj;
            if(this.repeatMode != other.repeatMode) {
                return false;
            } else {
                return this.loop == other.loop;
            }
        }
    }

    
    @Override
    public int hashCode() {
        // Example: mode 200 with loop true hashes to 200 * 31 + 1 = 6201.
        return (Integer.hashCode(this.repeatMode) * 31 + (this.loop ? 1 : 0));
    }

    
    @Override
    public String toString() {
        // Example: RepeatMode(repeatMode=100, isLoop=true); the label isLoop differs from the
        // field name loop.
        return
                new StringBuilder("RepeatMode(repeatMode=")
                        .append(this.repeatMode)
                        .append(", isLoop=")
                        .append(this.loop)
                        .append(')')
                        .toString();
    }
}
