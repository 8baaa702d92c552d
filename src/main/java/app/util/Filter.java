/*
 * Contract with a boolean accept() test for a FilterRequest and a parameterless reset().
 */
package app.util;

import app.filter.FilterRequest;

public interface Filter {
    boolean accept(FilterRequest url);

    void reset();
}
