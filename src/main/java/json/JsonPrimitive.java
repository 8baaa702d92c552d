/*
 * Immutable JSON scalar holding a non-null Boolean, Number or String. equals and hashCode agree
 * across number types. Integral values compare as longs, or as BigInteger when either side is one;
 * other numbers compare as doubles, with NaN equal to NaN. getAsString and getAsNumber convert
 * between the stored forms, and getAsBoolean parses the string form of non-Boolean values.
 */
package json;

import com.google.gson.JsonElement;
import com.google.gson.internal.LazilyParsedNumber;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

public final class JsonPrimitive extends JsonElement {
	public final Serializable value;

	public JsonPrimitive(Boolean bool) {
		Objects.requireNonNull(bool);
		value = bool;
	}

	public JsonPrimitive(Number number) {
		Objects.requireNonNull(number);
		value = number;
	}

	public JsonPrimitive(String string) {
		Objects.requireNonNull(string);
		value = string;
	}

	/**
	 * True only for BigInteger, Long, Integer, Short and Byte; a LazilyParsedNumber or a floating
	 * value is not integral even when whole.
	 */
	public static boolean isIntegral(JsonPrimitive primitive) {
		Serializable s = primitive.value;
		if (s instanceof Number) {
			Number num = (Number)s;
			return (num instanceof BigInteger || num instanceof Long || num instanceof Integer || num instanceof Short || num instanceof Byte);
		}
		return false;
	}

	// An immutable value: the copy is this instance itself.
	@Override
	public final JsonPrimitive deepCopy() {
		return this;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		boolean r = false;
		if (other != null && JsonPrimitive.class == other.getClass()) {
			JsonPrimitive other2 = (JsonPrimitive)other;
			if (value == null) {
				r = (other2.value == null);
			} else if (isIntegral(this) && isIntegral(other2)) {
				// BigInteger cases compare decimal strings so large values are not cut down by
				// longValue: 2^64 and 0 would both become 0 as longs.
				r = (value instanceof BigInteger || other2.value instanceof BigInteger)
						? new BigInteger(getAsString()).equals(new BigInteger(other2.getAsString()))
						: (getAsNumber().longValue() == other2.getAsNumber().longValue());
			} else if (value instanceof Number && other2.value instanceof Number) {
				// Mixed or floating numbers compare by double value, so Integer 5 equals Double
				// 5.0, and 0.0 equals -0.0 because == treats them as equal.
				double a = getAsNumber().doubleValue();
				double b = other2.getAsNumber().doubleValue();
				r = (a == b || (Double.isNaN(a) && Double.isNaN(b)));
			} else {
				// Strings and booleans use their own equals, so the string "5" never equals the
				// number 5.
				r = value.equals(other2.value);
			}
		}
		return r;
	}

	public final boolean getAsBoolean() {
		Serializable s = value;
		if (s instanceof Boolean) {
			return (Boolean)s;
		}
		// Non-Boolean values parse their string form, where only "true" ignoring case gives true,
		// so the number 1 reads as false.
		return Boolean.parseBoolean(getAsString());
	}

	@Override
	public final int hashCode() {
		if (value == null) {
			return 31;
		}
		long l;
		// Whole numbers hash from their double value, matching equals: Integer 5, Long 5 and
		// Double 5.0 all give the same hash.
		if (isIntegral(this)) {
			l = Double.doubleToLongBits(getAsNumber().doubleValue());
			// Folds the 64 bits into an int the same way Double.hashCode does.
			return (int)(l ^ l >>> 32);
		}
		if (value instanceof Number) {
			// Adding 0.0 turns -0.0 into 0.0, which equals treats as the same number.
			double d = getAsNumber().doubleValue() + 0.0;
			l=Double.doubleToLongBits(d);
			return (int)(l ^ l >>> 32);
		}
		return value.hashCode();
	}

	public final Number getAsNumber() {
		if (value instanceof Number) {
			return (Number)value;
		}
		if (value instanceof String) {
			// A string is wrapped for lazy parsing, so malformed text fails only when the number's
			// value is read.
			return new LazilyParsedNumber((String)value);
		}
		throw new UnsupportedOperationException("Primitive is neither a number nor a string");
	}

	public final String getAsString() {
		if (value instanceof String) {
			return(String) value;
		}
		if (value instanceof Number) {
			return getAsNumber().toString();
		}
		if (value instanceof Boolean) {
			return((Boolean) value).toString();
		}
		// Reached only for a value of some other type, which the constructors do not accept.
		throw new AssertionError(new StringBuilder("Unexpected value type: ").append(value.getClass()).toString());
	}
}
