// Stand-in for the NGA ad SDK (an ad service): a loaded insert ad.
package cn.sirius.nga.properties;

public interface NGAInsertController extends NGAdController {
}
