// Stand-in for the NGA ad SDK (an ad service): a loaded video ad.
package cn.sirius.nga.properties;

public interface NGAVideoController extends NGAdController {
    boolean hasCacheAd();
}
