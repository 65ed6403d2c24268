// Stand-in for Firebase Installations, which can't be had here. MoCLuCHt(installations) is the background step that
// makes the installation's id: a random one, once.
package com.google.firebase.installations;

import java.util.UUID;

public class FirebaseInstallations {
    public String id;

    public static void MoCLuCHt(FirebaseInstallations installations) {
        if (installations.id == null) {
            installations.id = UUID.randomUUID().toString();
        }
    }
}
