package com.zaldelia.tun.nedesign

/** The "replied" page of NeFeedPagerActivity: feedback answered or ended (status "2" or "3"). */
class NeFinishFragment : NeFeedListFragment() {
    override val statuses = setOf("2", "3")

    companion object {
        fun newInstance(): NeFinishFragment = NeFinishFragment()
    }
}
