/*
 * Groups Android manifest permission names into arrays by feature (location, contacts, camera with
 * storage, camera, storage, phone state, network) and keeps a flag for whether a permission prompt
 * was shown. getInstance lazily creates a shared instance in a static field; setPermissaoVO can
 * replace or clear it, and getPermissaoVO reads it without creating one. A PermissaoService is
 * held in a separate static field shared by all instances.
 */
package br.com.solsaza.rpc.android.core.data.vo;

import android.Manifest;

import br.com.solsaza.rpc.android.core.iteractor.service.PermissaoService;

public class PermissaoVO {
    private static PermissaoVO permissaoVO;
    /**
     * Instance flag that starts false; it lives on whichever object getInstance currently returns,
     * so replacing the instance through setPermissaoVO switches to the new object's value.
     */
    private boolean permissaoExibida = false;
    /**
     * Static, so setting it affects every caller regardless of which PermissaoVO instance they
     * hold.
     */
    private static PermissaoService permissaoService;

    /* Define vetores que vão parametrizar conforme grupo de permissões */
    String[] permsLocation = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    String[] permsContacts = new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};
    /**
     * READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE and CAMERA combined for features that need
     * both at once; permsCamera and permsStorage hold the same names separately.
     */
    String[] permsCameraStorage = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    String[] permsCamera = new String[]{Manifest.permission.CAMERA};
    String[] permsStorage = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    String[] permsPhoneState = new String[]{Manifest.permission.READ_PHONE_STATE};
    String[] permsNetwork = new String[]{Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE};

    public static PermissaoVO getInstance() {
        if (permissaoVO == null) {
            permissaoVO = new PermissaoVO();
        }
        return permissaoVO;
    }

    public static PermissaoVO getPermissaoVO() {
        // Can return null if getInstance has not run yet or if setPermissaoVO was given null.
        return permissaoVO;
    }

    public static void setPermissaoVO(PermissaoVO permissaoVO) {
        PermissaoVO.permissaoVO = permissaoVO;
    }

    public boolean isPermissaoExibida() {
        return permissaoExibida;
    }

    public void setPermissaoExibida(boolean permissaoExibida) {
        this.permissaoExibida = permissaoExibida;
    }

    public static PermissaoService getPermissaoService() {
        return permissaoService;
    }

    public static void setPermissaoService(PermissaoService permissaoService) {
        PermissaoVO.permissaoService = permissaoService;
    }

    public String[] getPermsLocation() {
        // Each getter returns the live array, so changing its elements changes the group for later
        // callers of the same instance.
        return permsLocation;
    }

    public void setPermsLocation(String[] permsLocation) {
        this.permsLocation = permsLocation;
    }
    public String[] getPermsContacts() {
        return permsContacts;
    }

    public void setPermsContacts(String[] permsContacts) {
        this.permsContacts = permsContacts;
    }

    public String[] getPermsCameraStorage() {
        return permsCameraStorage;
    }

    public void setPermsCameraStorage(String[] permsCameraStorage) {
        this.permsCameraStorage = permsCameraStorage;
    }
    public String[] getPermsCamera() {
        return permsCamera;
    }

    public void setPermsCamera(String[] permsCamera) {
        this.permsCamera = permsCamera;
    }

    public String[] getPermsStorage() {
        return permsStorage;
    }

    public void setPermsStorage(String[] permsStorage) {
        this.permsStorage = permsStorage;
    }

    public String[] getPermsPhoneState() {
        return permsPhoneState;
    }

    public void setPermsPhoneState(String[] permsPhoneState) {
        this.permsPhoneState = permsPhoneState;
    }

    public String[] getPermsNetwork() {
        return permsNetwork;
    }

    public void setPermsNetwork(String[] permsNetwork) {
        this.permsNetwork = permsNetwork;
    }


}
