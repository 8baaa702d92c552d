// Stand-in for Crashlytics' report JSON reader (firebase-crashlytics, not served here): the element
// parser type and the parser of a custom attribute {"key": ..., "value": ...}.
package com.google.firebase.crashlytics.internal.model.serialization;

import android.util.JsonReader;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.IOException;

public final class CrashlyticsReportJsonTransform {
    public interface ObjectParser<T> {
        T parse(JsonReader reader) throws IOException;
    }

    public static CrashlyticsReport.CustomAttribute parseCustomAttribute(JsonReader reader) throws IOException {
        String key = null;
        String value = null;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if ("key".equals(name)) {
                key = reader.nextString();
            } else if ("value".equals(name)) {
                value = reader.nextString();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return new CrashlyticsReport.CustomAttribute(key, value);
    }
}
