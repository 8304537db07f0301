/*
 * Application subclass that activates the Yandex Metrica analytics library once per process at app
 * start, then turns on automatic activity tracking.
 */
package cyvera.bedwarsmapformcpe;

import android.app.Application;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

public class Statisticsmetric extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // Создайте объект конфигурации для инициализации библиотеки "Яндекс Метрика"
        YandexMetricaConfig.Builder configBuilder = YandexMetricaConfig
                .newConfigBuilder("00000000-0000-0000-0000-000000000000");

        // Activation must come before auto tracking is enabled, so the library is set up by then.
        YandexMetrica.activate(getApplicationContext(), configBuilder.build());

        // Автоматическое отслеживание активностей
        YandexMetrica.enableActivityAutoTracking(this);
    }
}
