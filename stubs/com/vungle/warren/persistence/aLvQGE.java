// Stand-in for the Vungle SDK's database (obfuscated name), which can't be had here: what its repository (kVPnpK) is
// made over; the records themselves are kept by PersistenceStore.
package com.vungle.warren.persistence;

public class aLvQGE {
}
