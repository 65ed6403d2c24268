/*
 * Supplies an EmptyCallback3 source; installObservers is a shared provider returning
 * EmptyCallback3.EMPTY and printing as NO_SOURCE.
 */
package com.weldeza.ads;

public interface SourceProvider {
    EmptyCallback3 getSource();

    SourceProvider installObservers = new SourceProvider() {
        @Override
        public EmptyCallback3 getSource() {
            return EmptyCallback3.EMPTY;
        }
        @Override
        public String toString() {
            return "NO_SOURCE";
        }
    };
}
