// Stand-in for the TaifunFlashlight extension (not served): drives the device's torch.
package com.puravidaapps;

import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

/** The torch of the device's first camera, through CameraManager; nothing when there is none. */
public class TaifunFlashlight extends AndroidNonvisibleComponent {
    public TaifunFlashlight(ComponentContainer container) {
        super(container);
    }

    public boolean HasFlash() {
        return form.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    public void On() throws CameraAccessException {
        torch(true);
    }

    public void Off() throws CameraAccessException {
        torch(false);
    }

    private void torch(boolean on) throws CameraAccessException {
        CameraManager cameras = form.getSystemService(CameraManager.class);
        String[] ids = cameras.getCameraIdList();
        if (ids.length > 0) {
            cameras.setTorchMode(ids[0], on);
        }
    }
}
