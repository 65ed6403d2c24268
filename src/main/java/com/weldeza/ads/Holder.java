package com.weldeza.ads;

/**
 * A holder type that declares no members; LegacyHolder and TypedHolder are its kinds.
 */
public interface Holder {
}
