/*
 * After the app has started, an accelerometer and a gyroscope are added to the Robolectric sensor
 * manager, a screen is built, and events are sent to the listeners registered for each sensor. The
 * test reads the application's formatted readings. It sends a last event after the screen stops to
 * check that the stored reading stays unchanged.
 */
package br.com.solsaza.rpc.android.core.sensores;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import br.com.solsaza.rpc.android.AppTeste;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.view.menu.comofunciona.ComoFuncionaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** Sensor readings (C12): every screen listens to the accelerometer and gyroscope while shown and keeps the last reading in BaseApplication. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppTeste.AplicacaoDispositivo.class)
public class AcelerometroTest extends AppTeste {

    @Test
    public void leiturasDaTelaVisivelVaoParaAAplicacao() throws Exception {
        // The app is started first so BaseApplication is set up as on a device; this relies on the
        // server AppTeste starts.
        AppTeste.iniciaAplicacao();
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        ShadowSensorManager sensores = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        Sensor acelerometro = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor giroscopio = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
        // The sensors are added before the screen is set up, because the shadow manager returns
        // only added sensors when a listener registers.
        sensores.addSensor(acelerometro);
        sensores.addSensor(giroscopio);
        ActivityController<ComoFuncionaActivity> tela = Robolectric.buildActivity(ComoFuncionaActivity.class).setup();

        // The event reaches only listeners registered for this sensor, so each reading lands in
        // its own field.
        sensores.sendSensorEventToListeners(SensorEventBuilder.newBuilder(acelerometro, new float[] {0.5f, 9.81f, -1.25f}).build(), acelerometro);
        sensores.sendSensorEventToListeners(SensorEventBuilder.newBuilder(giroscopio, new float[] {0.01f, 0f, -0.02f}).build(), giroscopio);
        // Each value is written with five decimals and joined by ", ": 0.5f becomes "0.50000".
        assertEquals("0.50000, 9.81000, -1.25000", app.getAcelerometer());
        assertEquals("0.01000, 0.00000, -0.02000", app.getGyroscopter());

        // once the screen is stopped it no longer listens
        tela.pause().stop();
        sensores.sendSensorEventToListeners(SensorEventBuilder.newBuilder(acelerometro, new float[] {1f, 2f, 3f}).build(), acelerometro);
        // The reading 1, 2, 3 is not recorded, so the value from before the stop remains.
        assertEquals("0.50000, 9.81000, -1.25000", app.getAcelerometer());
    }
}
