// Stand-in for the NGA ad SDK (an ad service): a loaded ad.
package cn.sirius.nga.properties;

public interface NGAdController {
    void showAd();
}
