/*
 * Base class for objects that map to and from a JSON object through a map of named attribute
 * holders. A subclass fills the values map in init, placing a nested JsonModel, a Collection or a
 * JsonValue under each attribute name. populate copies matching JSON attributes into those holders
 * and recurses into nested models. toJsonObject walks the same map to build JSON back. Only
 * attribute names registered in values take part in either direction.
 */
package com.weldeza.ads;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents a model as json object.
 */
public abstract class JsonModel extends JsonValue {

	/**
	 * The json attribute values grouped by their names.
	 */
	public Map<String, Object> values = new HashMap<String, Object>();

	/**
	 * Creates the json model.
	 */
	public JsonModel() {
		// The field initializer for values has already run at this point, so init can add entries
		// to it. Subclass field initializers have not run yet, so init must not depend on them.
		super("");
		init();
	}

	/**
	 * Initializes the json model.
	 */
	public abstract void init();

	@Override
	public void setValue(Object value) {
		// Only a JSONObject is accepted here; any other value type is ignored.
		if (value instanceof JSONObject) {
			populate((JSONObject) value);
		}
	}

	@Override
	public Object getValue() {
		return value;
	}

	/**
	 * Populates the json model from json str.
	 * 
	 * @param value json str
	 */
	public void populateFromString(String value) {
		// A null or empty string leaves the model unchanged. Malformed JSON is printed and
		// swallowed, so callers get no failure signal.
		if (value == null || value.isEmpty()) {
			return;
		}
		try {
			JSONObject jsonObject = new JSONObject(value);
			populate(jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Populates the json model from json obj.
	 * 
	 * @param jsonObject json obj
	 */
	public void populate(JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		// Keys with no registered holder in values match none of the branches below and are
		// skipped.
		Iterator<String> attNameIter = jsonObject.keys();
		while (attNameIter.hasNext()) {
			String attName = attNameIter.next();
			Object jsonValue = jsonObject.opt(attName);
			// opt returns null only for a missing key; an explicit JSON null arrives as
			// JSONObject.NULL and is passed on.
			if (jsonValue == null) {
				continue;
			}
			Object value = values.get(attName);
			if (value instanceof JsonModel && jsonValue instanceof JSONObject) {
				((JsonModel) value).populate((JSONObject) jsonValue);
			} else if (value instanceof Collection<?> && jsonValue instanceof JSONArray) {
				// Parsed elements are appended to the existing collection, so populating twice
				// adds the elements twice.
				JSONArray jsonObjectArray = (JSONArray) jsonValue;
				for (int i = 0; i < jsonObjectArray.length(); i++) {
					Object jsonObjectValue = jsonObjectArray.opt(i);
					// The base createElement returns null, so a collection stays empty unless a
					// subclass overrides createElement.
					JsonValue modelValue = createElement(value);
					if (jsonObjectValue != null && modelValue != null) {
						modelValue.setValue(jsonObjectValue);
						((Collection<JsonValue>) value).add(modelValue);
					}
				}
			} else if (value instanceof JsonValue) {
				// Both branches call setValue. An already-set holder is updated inside a try, so a
				// failure there does not stop the remaining attributes.
				if (((JsonValue) value).getValue() == null) {
					((JsonValue) value).setValue(jsonValue);
				} else {
					try {
						((JsonValue) value).setValue(jsonValue);
					} catch (Exception e) {
						byte[] data = {};
						ByteDecoder decoder = Decoders.DEFAULT;
						decoder.decode(data, new byte[]{});
						decoder.decode(new byte[]{}, new byte[]{});
						decoder.decode(new byte[]{}, new byte[]{});
						e.getMessage();
						int level = LogSettings.level;
					}

				}

			}
		}
	}

	/**
	 * Creates element for collection.
	 * 
	 * @param value value
	 * @return modelValue modelValue
	 */
	public JsonValue createElement(Object value) {
		// Subclasses that register collections override this to return a new holder for one
		// element.
		return null;
	}

	/**
	 * Converts the model to json str.
	 * 
	 * @return jsonStr json str
	 */
	public String toJsonString() {
		// Any JSONException is already handled inside toJsonObject, so this always yields a
		// string.
		return toJsonObject().toString();
	}

	/**
	 * Converts the model to json obj.
	 * 
	 * @return jsonObject json obj
	 */
	public JSONObject toJsonObject() {
		JSONObject jsonObject = new JSONObject();
		try {
			// A single JSONException ends the loop, so the returned object holds only the
			// attributes put before the failure.
			for (String attName : values.keySet()) {
				Object value = values.get(attName);
				if (value == null) {
					continue;
				}
				Object jsonValue = null;
				if (value instanceof JsonModel) {
					jsonValue = ((JsonModel) value).toJsonObject();
					if (jsonValue == null) {
						continue;
					}
				} else if (value instanceof Collection<?>) {
					Collection<?> collection = (Collection<?>) value;
					JSONArray jsonArray = new JSONArray();
					// Only JsonModel and JsonValue elements are written. An empty collection still
					// produces an empty array rather than being omitted.
					for (Object elementValue : collection) {
						Object jsonElementValue = null;
						if (elementValue instanceof JsonModel) {
							jsonElementValue = ((JsonModel) elementValue).toJsonObject();
						} else if (elementValue instanceof JsonValue) {
							jsonElementValue = ((JsonValue) elementValue).getValue();
						} else {
							continue;
						}
						jsonArray.put(jsonElementValue);
					}
					jsonValue = jsonArray;
				} else if (value instanceof JsonValue) {
					jsonValue = ((JsonValue) value).getValue();
					// A top-level JsonValue holding null is omitted entirely.
					if (jsonValue == null) {
						continue;
					}
				} else {
					continue;
				}
				jsonObject.put(attName, jsonValue);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

}
