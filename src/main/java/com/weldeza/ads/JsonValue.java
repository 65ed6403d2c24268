/*
 * A mutable box for one typed setting: the constructor's default fixes the runtime type, and
 * setValue converts whatever json gives into that same type before storing it. value, get and
 * getValue all return the one field, so every reader sees the last value set.
 */
package com.weldeza.ads;

/**
 * One json attribute value of a {@link JsonModel}, created with its default. A value read from json is taken in the
 * type of the value it replaces (a json number for an Integer default is stored as an Integer, and so on).
 *
 * @param <T> the type of the value
 */
public class JsonValue<T> {

	/**
	 * The current value.
	 */
	protected T value;

	/**
	 * Creates the json value with its default.
	 *
	 * @param defaultValue default value
	 */
	public JsonValue(T defaultValue) {
		this.value = defaultValue;
	}

	public T getValue() {
		return value;
	}

	/**
	 * The current value (the name the popup layer's options are read by).
	 */
	public T value() {
		return getValue();
	}

	/**
	 * The current value (the name DispatchRunnable reads the popup layer's switches by).
	 */
	public T get() {
		return getValue();
	}

	/**
	 * Sets the value from a json value. Throws ClassCastException or NumberFormatException when the json value does not
	 * fit the type of the current value.
	 *
	 * @param jsonValue json value
	 */
	@SuppressWarnings("unchecked")
	public void setValue(Object jsonValue) {
		T current = value;
		Object converted = jsonValue;
		// The type is taken from the current value, not from T, so a null default skips every
		// branch and stores the json value unconverted; a json 3.9 read into an Integer becomes 3,
		// and the text "12" becomes 12.
		if (current instanceof Integer) {
			converted = jsonValue instanceof Number ? ((Number) jsonValue).intValue() : Integer.parseInt(jsonValue.toString());
		} else if (current instanceof Long) {
			converted = jsonValue instanceof Number ? ((Number) jsonValue).longValue() : Long.parseLong(jsonValue.toString());
		} else if (current instanceof Float) {
			converted = jsonValue instanceof Number ? ((Number) jsonValue).floatValue() : Float.parseFloat(jsonValue.toString());
		} else if (current instanceof Double) {
			converted = jsonValue instanceof Number ? ((Number) jsonValue).doubleValue() : Double.parseDouble(jsonValue.toString());
		} else if (current instanceof Boolean) {
			// Any text other than true, in any letter case, reads as false, so "yes" or "1" turns
			// the flag off.
			converted = jsonValue instanceof Boolean ? jsonValue : Boolean.parseBoolean(jsonValue.toString());
		} else if (current instanceof String) {
			converted = jsonValue.toString();
		}
		value = (T) converted;
	}
}
