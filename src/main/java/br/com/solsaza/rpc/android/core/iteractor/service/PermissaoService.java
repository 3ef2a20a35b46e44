/*
 * Requests Android runtime permissions for an Activity and tags each request with a code: 611
 * camera, 613 storage, 614 camera plus storage, 615 contacts, 616 phone state or internet, 610
 * location. The request methods only ask; the answer arrives later through
 * onRequestPermissionsResult. When a request in the 611–616 range is not fully granted, that
 * callback sends the user back to HomeActivity with the task cleared. PermissaoVO supplies the
 * permission array for each request.
 */
package br.com.solsaza.rpc.android.core.iteractor.service;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.PermissaoVO;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;

public class PermissaoService implements ActivityCompat.OnRequestPermissionsResultCallback {
    private PermissaoVO mPermissaoVO;
    private BaseApplication mBaseApplication;

    public PermissaoService(PermissaoVO permissaoVO, BaseApplication baseApplication) {
        this.mPermissaoVO = permissaoVO;
        this.mBaseApplication = baseApplication;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        List<String> listPermissaoNaoConcedida = new ArrayList<String>();
        boolean permissoesConcedidas = true;
        for (int i = 0; i < grantResults.length; i++) {
            // The flag is sticky: after the first denial, every later permission is added to the
            // list even if it was granted. For example, results GRANTED, DENIED, GRANTED add
            // entries 1 and 2. An empty result array leaves the flag true.
            permissoesConcedidas = grantResults[i] == PackageManager.PERMISSION_GRANTED && permissoesConcedidas;
            if (!permissoesConcedidas) {
                listPermissaoNaoConcedida.add(permissions[i]);
            }
        }
        switch (requestCode) {
            // camera, storage, camera + storage, contatos, phone state / internet
            case 611:
            case 612:
            case 613:
            case 614:
            case 615:
            case 616:
                if (!permissoesConcedidas) {
                    // Started from the application context with the flags from getIntentToHome.
                    // Location (610) is outside this range, so denying it never redirects.
                    ActivityCompat.startActivity(mBaseApplication, this.getIntentToHome(), null);
                }
                break;
            default:
                break;
        }
    }

    public boolean requesitarPermissaoContatos(Activity activity) {
        // Asks only when neither contact permission is granted; if just one is granted, the method
        // returns true without making a request.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(mPermissaoVO.getPermsContacts(), 615);
            return false;
        }
        return true;
    }

    public void requesitarPermissaoLocation(Activity activity) {
        if (activity == null) {
            return;
        }

        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(
                activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(mPermissaoVO.getPermsLocation(), 610);
        }
    }

    public boolean requesitarPermissaoCamera(Activity activity) {
        // Checked from widest to narrowest: if all three are missing it asks for camera plus
        // storage (614), if both storage permissions are missing it asks for storage (613), and
        // otherwise it asks for camera alone (611). With camera granted and only one storage
        // permission missing, it returns true without asking.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(mPermissaoVO.getPermsCameraStorage(), 614);
            return false;
        } else if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(mPermissaoVO.getPermsStorage(), 613);
            return false;

        } else if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(mPermissaoVO.getPermsCamera(), 611);
            return false;

        }
        return true;
    }

    public boolean requesitarPermissaoPhoneState(Activity activity) {
        if (activity == null) {
            return false;
        }

        // Unlike the other request methods, true here means a request was issued; false means the
        // activity was null or the permission was already granted.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(mPermissaoVO.getPermsPhoneState(), 616);

            return true;
        }
        return false;
    }

    private Intent getIntentToHome() {
        Intent intent = new Intent(mBaseApplication, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        return intent;
    }

    public boolean requesitarPermissaoInternetAccessNetworkState(Activity activity) {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.INTERNET)
                != PackageManager.PERMISSION_GRANTED) {
            // Shares code 616 with phone state, so a denial here triggers the same redirect.
            activity.requestPermissions(mPermissaoVO.getPermsNetwork(), 616);
            return false;
        }
        return true;
    }
}
