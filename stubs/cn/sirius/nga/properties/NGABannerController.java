// Stand-in for the NGA ad SDK (an ad service): a loaded banner ad.
package cn.sirius.nga.properties;

public interface NGABannerController extends NGAdController {
}
