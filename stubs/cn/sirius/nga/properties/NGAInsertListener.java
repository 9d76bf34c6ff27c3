// Stand-in for the NGA ad SDK (an ad service): the listener of a insert ad.
package cn.sirius.nga.properties;

public interface NGAInsertListener extends NGAdListener {
}
