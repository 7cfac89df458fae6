package com.zaldelia.tun.nedesign

/** The "processing" page of NeFeedPagerActivity: feedback not yet answered (status "1"). */
class NeDealFragment : NeFeedListFragment() {
    override val statuses = setOf("1")

    companion object {
        fun newInstance(): NeDealFragment = NeDealFragment()
    }
}
