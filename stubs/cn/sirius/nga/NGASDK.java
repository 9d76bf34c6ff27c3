// Stand-in for the NGA ad SDK (an ad service): init answers success; loadAd answers onRequestAd then
// onReadyAd with a controller; a controller's showAd answers onShowAd, onCompletedAd (video) and
// onCloseAd; a welcome (splash) ad shows itself once ready: onShowAd, onTimeTickAd and onCloseAd.
// Every answer comes on the main thread. A banner or welcome ad shows a plain coloured block in its
// container.
package cn.sirius.nga;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.sirius.nga.properties.NGABannerController;
import cn.sirius.nga.properties.NGABannerProperties;
import cn.sirius.nga.properties.NGAInsertController;
import cn.sirius.nga.properties.NGAInsertProperties;
import cn.sirius.nga.properties.NGAProperties;
import cn.sirius.nga.properties.NGAVideoController;
import cn.sirius.nga.properties.NGAVideoListener;
import cn.sirius.nga.properties.NGAVideoProperties;
import cn.sirius.nga.properties.NGAWelcomeListener;
import cn.sirius.nga.properties.NGAWelcomeProperties;
import cn.sirius.nga.properties.NGAdController;
import cn.sirius.nga.properties.NGAdListener;

import java.util.Map;

public class NGASDK {
    private final Handler main = new Handler(Looper.getMainLooper());

    public interface InitCallback {
        void success();

        void fail(Throwable throwable);
    }

    public void init(Activity activity, Map<String, Object> args, final InitCallback callback) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.success();
            }
        });
    }

    public void loadAd(final NGAProperties properties) {
        main.post(new Runnable() {
            @Override
            public void run() {
                final NGAdListener listener = properties.getListener();
                listener.onRequestAd();
                if (properties instanceof NGAWelcomeProperties) {
                    NGAdController welcome = new NGAdController() {
                        @Override
                        public void showAd() {
                            placeholder(((NGAWelcomeProperties) properties).getContainer(), "SPLASH AD", Color.rgb(40, 90, 200));
                            listener.onShowAd();
                            ((NGAWelcomeListener) listener).onTimeTickAd(0);
                            listener.onCloseAd();
                        }
                    };
                    listener.onReadyAd(welcome);
                    welcome.showAd();
                } else if (properties instanceof NGABannerProperties) {
                    final ViewGroup container = ((NGABannerProperties) properties).getContainer();
                    listener.onReadyAd(new NGABannerController() {
                        @Override
                        public void showAd() {
                            placeholder(container, "BANNER AD", Color.rgb(0, 130, 60));
                            listener.onShowAd();
                        }
                    });
                } else if (properties instanceof NGAInsertProperties) {
                    listener.onReadyAd(new NGAInsertController() {
                        @Override
                        public void showAd() {
                            shown(listener, false);
                        }
                    });
                } else if (properties instanceof NGAVideoProperties) {
                    listener.onReadyAd(new NGAVideoController() {
                        private boolean cached = true;

                        @Override
                        public boolean hasCacheAd() {
                            return cached;
                        }

                        @Override
                        public void showAd() {
                            cached = false;
                            shown(listener, true);
                        }
                    });
                }
            }
        });
    }

    private void shown(final NGAdListener listener, final boolean video) {
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onShowAd();
                if (video) {
                    ((NGAVideoListener) listener).onCompletedAd();
                }
                listener.onCloseAd();
            }
        });
    }

    private static void placeholder(ViewGroup container, String text, int color) {
        TextView ad = new TextView(container.getContext());
        ad.setText(text);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(color);
        ad.setGravity(Gravity.CENTER);
        ad.setPadding(24, 16, 24, 16);
        container.addView(ad);
    }
}
