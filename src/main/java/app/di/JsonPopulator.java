/*
 * Single-method contract for writing content into a supplied JSONObject.
 */
package app.di;

import org.json.JSONObject;

public interface JsonPopulator {

    void writeTo(JSONObject sink);
}
