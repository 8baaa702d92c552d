/*
 * Orders folders named Camera first and Download second, and treats all others as equal after
 * them. Under a stable sort, those other folders therefore keep their input order.
 */
package app.video

import app.folder.VideoFolder

class FolderOrderComparator : Comparator<VideoFolder> {
    override fun compare(o1: VideoFolder, o2: VideoFolder): Int {
        val order1 = when (o1.name) {
            "Camera" -> -2
            "Download" -> -1
            else -> 0
        }
        val order2 = when (o2.name) {
            "Camera" -> -2
            "Download" -> -1
            else -> 0
        }
        return compareValues(order1, order2)
    }
}
