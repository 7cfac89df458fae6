/*
 * Drives a row of nine page-indicator ImageViews from a page count and a selected index, using two
 * stateless methods on a singleton. onpageCount decides which of the nine views are VISIBLE or
 * GONE for a given count. onpageCountSelect paints one view in that set with the selected drawable
 * and the rest with the unselected one. Both methods order the views as image5, image4, image3,
 * image2, image1, image6, image7, image8, image9, and the views used for a count always form an
 * unbroken run of that order that grows outward from image1. onpageCountSelect never changes
 * visibility, so only onpageCount hides the views outside the run, and the caller must give both
 * methods the same count and the same nine views.
 */
package com.zaldelia.tun.view

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

/**
 * Holds no fields, so every result is written straight into the views passed in. The parameters
 * page_image1 to page_image9 matter only by position. The run order used by both methods is not
 * numeric, so swapping two arguments changes which view lights up for a given index.
 */
object ModelSelectView {


    /**
     * 页码选中确定
     */
    fun onpageCountSelect(
        pageSize: Int,
        selectCount: Int,
        page_image1: ImageView,
        page_image2: ImageView,
        page_image3: ImageView,
        page_image4: ImageView,
        page_image5: ImageView,
        page_image6: ImageView,
        page_image7: ImageView,
        page_image8: ImageView,
        page_image9: ImageView,
        pagerselect: Drawable,
        pagerno: Drawable
    ) {
        // pageSize picks a run of views, and selectCount indexes into that run from its first
        // element. The chosen view gets pagerselect and every other view in the run gets pagerno.
        // The side that grows alternates by size. Even sizes put a new view at the front (image2,
        // image3, image4, image5), and odd sizes above one add a view at the back (image6, image7,
        // image8, image9). A pageSize outside 1..9, or a selectCount outside 0..pageSize-1,
        // matches no branch and leaves every drawable as it was.
        when (pageSize) {
            // With one page the run is only image1, so index 0 makes the single write. There is no
            // other view to reset, and any other index does nothing.
            1 -> when (selectCount) {
                0 -> page_image1.setImageDrawable(pagerselect)
            }

            // With two pages the run is image2 then image1, so index 0 selects image2 and index 1
            // selects image1, not the other way round.
            2 -> when (selectCount) {
                0 -> {
                    page_image2.setImageDrawable(pagerselect)
                    // Every other view in the run is reset, not only the one selected before. As a
                    // result the method needs no memory of the last selection and gives the same
                    // picture whatever was shown earlier.
                    page_image1.setImageDrawable(pagerno)
                }

                1 -> {
                    page_image1.setImageDrawable(pagerselect)
                    page_image2.setImageDrawable(pagerno)
                }
            }

            // Three pages append image6 after image1, so indices 0 and 1 keep their two-page
            // meaning and index 2 selects image6. image3 is not part of this run, which matches
            // onpageCount leaving it GONE for three pages.
            3 -> when (selectCount) {
                0 -> {
                    page_image2.setImageDrawable(pagerselect)
                    page_image1.setImageDrawable(pagerno)
                    page_image6.setImageDrawable(pagerno)
                }

                1 -> {
                    page_image1.setImageDrawable(pagerselect)
                    page_image2.setImageDrawable(pagerno)
                    page_image6.setImageDrawable(pagerno)
                }

                // The last index of the three-page run is the only case here that lights image6;
                // indices 0 and 1 both reset it to pagerno.
                2 -> {
                    page_image1.setImageDrawable(pagerno)
                    page_image2.setImageDrawable(pagerno)
                    page_image6.setImageDrawable(pagerselect)
                }
            }

            // Four pages put image3 at the front, which shifts every earlier index by one. For
            // example, index 1 now selects image2, whereas with three pages it selected image1.
            // The same index therefore names a different view when the page count changes.
            4 -> when (selectCount) {
                0 -> {
                    page_image2.setImageDrawable(pagerno)
                    page_image1.setImageDrawable(pagerno)
                    page_image6.setImageDrawable(pagerno)
                    page_image3.setImageDrawable(pagerselect)
                }

                1 -> {
                    page_image1.setImageDrawable(pagerno)
                    page_image2.setImageDrawable(pagerselect)
                    page_image6.setImageDrawable(pagerno)
                    page_image3.setImageDrawable(pagerno)
                }

                2 -> {
                    page_image1.setImageDrawable(pagerselect)
                    page_image2.setImageDrawable(pagerno)
                    page_image6.setImageDrawable(pagerno)
                    page_image3.setImageDrawable(pagerno)
                }

                // Index 3, the last one for four pages, selects image6, which now sits one
                // position later in the run than it did with three pages.
                3 -> {
                    page_image1.setImageDrawable(pagerno)
                    page_image2.setImageDrawable(pagerno)
                    page_image6.setImageDrawable(pagerselect)
                    page_image3.setImageDrawable(pagerno)
                }
            }

            // Five pages append image7, so indices 0 through 3 mean the same as with four pages
            // and only the new last index, 4, reaches image7.
            5 -> when (selectCount) {
                0 -> {
                    page_image2.setImageDrawable(pagerno)
                    page_image1.setImageDrawable(pagerno)
                    page_image6.setImageDrawable(pagerno)
                    page_image3.setImageDrawable(pagerselect)
                    page_image7.setImageDrawable(pagerno)
                }

                1 -> {
                    page_image1.setImageDrawable(pagerno)
                    page_image2.setImageDrawable(pagerselect)
                    page_image6.setImageDrawable(pagerno)
                    page_image3.setImageDrawable(pagerno)
                    page_image7.setImageDrawable(pagerno)
                }

                2 -> {
                    page_image1.setImageDrawable(pagerselect)
                    page_image2.setImageDrawable(pagerno)
                    page_image6.setImageDrawable(pagerno)
                    page_image3.setImageDrawable(pagerno)
                    page_image7.setImageDrawable(pagerno)
                }

                3 -> {
                    page_image1.setImageDrawable(pagerno)
                    page_image2.setImageDrawable(pagerno)
                    page_image6.setImageDrawable(pagerselect)
                    page_image3.setImageDrawable(pagerno)
                    page_image7.setImageDrawable(pagerno)
                }

                4 -> {
                    page_image1.setImageDrawable(pagerno)
                    page_image2.setImageDrawable(pagerno)
                    page_image6.setImageDrawable(pagerno)
                    page_image3.setImageDrawable(pagerno)
                    page_image7.setImageDrawable(pagerselect)
                }
            }

            // Six pages put image4 at the front, shifting all indices again: index 3 selects
            // image1 here, against index 2 with five pages.
            6 -> when (selectCount) {
                0 -> {
                    page_image2.setImageDrawable(pagerno)
                    page_image1.setImageDrawable(pagerno)
                    page_image6.setImageDrawable(pagerno)
                    page_image3.setImageDrawable(pagerno)
                    page_image7.setImageDrawable(pagerno)
                    page_image4.setImageDrawable(pagerselect)
                }

                1 -> {
                    page_image1.setImageDrawable(pagerno)
                    page_image2.setImageDrawable(pagerno)
                    page_image6.setImageDrawable(pagerno)
                    page_image3.setImageDrawable(pagerselect)
                    page_image7.setImageDrawable(pagerno)
                    page_image4.setImageDrawable(pagerno)
                }

                2 -> {
                    page_image1.setImageDrawable(pagerno)
                    page_image2.setImageDrawable(pagerselect)
                    page_image6.setImageDrawable(pagerno)
                    page_image3.setImageDrawable(pagerno)
                    page_image7.setImageDrawable(pagerno)
                    page_image4.setImageDrawable(pagerno)
                }

                3 -> {
                    page_image1.setImageDrawable(pagerselect)
                    page_image2.setImageDrawable(pagerno)
                    page_image6.setImageDrawable(pagerno)
                    page_image3.setImageDrawable(pagerno)
                    page_image7.setImageDrawable(pagerno)
                    page_image4.setImageDrawable(pagerno)
                }

                // Worked example: with six pages, selectCount 4 moves past image1 at index 3 and
                // lands on image6, the first view after image1 in the run.
                4 -> {
                    page_image1.setImageDrawable(pagerno)
                    page_image2.setImageDrawable(pagerno)
                    page_image6.setImageDrawable(pagerselect)
                    page_image3.setImageDrawable(pagerno)
                    page_image7.setImageDrawable(pagerno)
                    page_image4.setImageDrawable(pagerno)
                }

                5 -> {
                    page_image1.setImageDrawable(pagerno)
                    page_image2.setImageDrawable(pagerno)
                    page_image6.setImageDrawable(pagerno)
                    page_image3.setImageDrawable(pagerno)
                    page_image7.setImageDrawable(pagerselect)
                    page_image4.setImageDrawable(pagerno)
                }
            }

            // Seven pages append image8 at the back, so indices 0 to 5 keep their six-page targets
            // and index 6 selects image8.
            7 -> when (selectCount) {
                0 -> {
                    page_image2.setImageDrawable(pagerno)
                    page_image1.setImageDrawable(pagerno)
                    page_image6.setImageDrawable(pagerno)
                    page_image3.setImageDrawable(pagerno)
                    page_image7.setImageDrawable(pagerno)
                    page_image4.setImageDrawable(pagerselect)
                    page_image8.setImageDrawable(pagerno)
                }

                1 -> {
                    page_image1.setImageDrawable(pagerno)
                    page_image2.setImageDrawable(pagerno)
                    page_image6.setImageDrawable(pagerno)
                    page_image3.setImageDrawable(pagerselect)
                    page_image7.setImageDrawable(pagerno)
                    page_image4.setImageDrawable(pagerno)
                    page_image8.setImageDrawable(pagerno)
                }

                2 -> {
                    page_image1.setImageDrawable(pagerno)
                    page_image2.setImageDrawable(pagerselect)
                    page_image6.setImageDrawable(pagerno)
                    page_image3.setImageDrawable(pagerno)
                    page_image7.setImageDrawable(pagerno)
                    page_image4.setImageDrawable(pagerno)
                    page_image8.setImageDrawable(pagerno)
                }

                3 -> {
                    page_image1.setImageDrawable(pagerselect)
                    page_image2.setImageDrawable(pagerno)
                    page_image6.setImageDrawable(pagerno)
                    page_image3.setImageDrawable(pagerno)
                    page_image7.setImageDrawable(pagerno)
                    page_image4.setImageDrawable(pagerno)
                    page_image8.setImageDrawable(pagerno)
                }

                4 -> {
                    page_image1.setImageDrawable(pagerno)
                    page_image2.setImageDrawable(pagerno)
                    page_image6.setImageDrawable(pagerselect)
                    page_image3.setImageDrawable(pagerno)
                    page_image7.setImageDrawable(pagerno)
                    page_image4.setImageDrawable(pagerno)
                    page_image8.setImageDrawable(pagerno)
                }

                5 -> {
                    page_image1.setImageDrawable(pagerno)
                    page_image2.setImageDrawable(pagerno)
                    page_image6.setImageDrawable(pagerno)
                    page_image3.setImageDrawable(pagerno)
                    page_image7.setImageDrawable(pagerselect)
                    page_image4.setImageDrawable(pagerno)
                    page_image8.setImageDrawable(pagerno)
                }

                // The final index for seven pages is the only case in this branch that gives
                // image8 pagerselect.
                6 -> {
                    page_image1.setImageDrawable(pagerno)
                    page_image2.setImageDrawable(pagerno)
                    page_image6.setImageDrawable(pagerno)
                    page_image3.setImageDrawable(pagerno)
                    page_image7.setImageDrawable(pagerno)
                    page_image4.setImageDrawable(pagerno)
                    page_image8.setImageDrawable(pagerselect)
                }
            }

            // Eight pages put image5 at the front, so image1 moves to index 4, with four views
            // before it and three after. image9 is not written for this size and keeps whatever
            // drawable it last had; onpageCount hides it for eight pages.
            8 -> when (selectCount) {
                0 -> {
                    page_image2.setImageDrawable(pagerno)
                    page_image1.setImageDrawable(pagerno)
                    page_image6.setImageDrawable(pagerno)
                    page_image3.setImageDrawable(pagerno)
                    page_image7.setImageDrawable(pagerno)
                    page_image4.setImageDrawable(pagerno)
                    page_image8.setImageDrawable(pagerno)
                    page_image5.setImageDrawable(pagerselect)
                }

                1 -> {
                    page_image1.setImageDrawable(pagerno)
                    page_image2.setImageDrawable(pagerno)
                    page_image6.setImageDrawable(pagerno)
                    page_image3.setImageDrawable(pagerno)
                    page_image7.setImageDrawable(pagerno)
                    page_image4.setImageDrawable(pagerselect)
                    page_image8.setImageDrawable(pagerno)
                    page_image5.setImageDrawable(pagerno)
                }

                2 -> {
                    page_image1.setImageDrawable(pagerno)
                    page_image2.setImageDrawable(pagerno)
                    page_image6.setImageDrawable(pagerno)
                    page_image3.setImageDrawable(pagerselect)
                    page_image7.setImageDrawable(pagerno)
                    page_image4.setImageDrawable(pagerno)
                    page_image8.setImageDrawable(pagerno)
                    page_image5.setImageDrawable(pagerno)
                }

                3 -> {
                    page_image1.setImageDrawable(pagerno)
                    page_image2.setImageDrawable(pagerselect)
                    page_image6.setImageDrawable(pagerno)
                    page_image3.setImageDrawable(pagerno)
                    page_image7.setImageDrawable(pagerno)
                    page_image4.setImageDrawable(pagerno)
                    page_image8.setImageDrawable(pagerno)
                    page_image5.setImageDrawable(pagerno)
                }

                // Worked example: pageSize 8 with selectCount 4 lands here, where image1 gets
                // pagerselect and the seven other views in the run get pagerno.
                4 -> {
                    page_image1.setImageDrawable(pagerselect)
                    page_image2.setImageDrawable(pagerno)
                    page_image6.setImageDrawable(pagerno)
                    page_image3.setImageDrawable(pagerno)
                    page_image7.setImageDrawable(pagerno)
                    page_image4.setImageDrawable(pagerno)
                    page_image8.setImageDrawable(pagerno)
                    page_image5.setImageDrawable(pagerno)
                }

                5 -> {
                    page_image1.setImageDrawable(pagerno)
                    page_image2.setImageDrawable(pagerno)
                    page_image6.setImageDrawable(pagerselect)
                    page_image3.setImageDrawable(pagerno)
                    page_image7.setImageDrawable(pagerno)
                    page_image4.setImageDrawable(pagerno)
                    page_image8.setImageDrawable(pagerno)
                    page_image5.setImageDrawable(pagerno)
                }

                6 -> {
                    page_image1.setImageDrawable(pagerno)
                    page_image2.setImageDrawable(pagerno)
                    page_image6.setImageDrawable(pagerno)
                    page_image3.setImageDrawable(pagerno)
                    page_image7.setImageDrawable(pagerselect)
                    page_image4.setImageDrawable(pagerno)
                    page_image8.setImageDrawable(pagerno)
                    page_image5.setImageDrawable(pagerno)
                }

                7 -> {
                    page_image1.setImageDrawable(pagerno)
                    page_image2.setImageDrawable(pagerno)
                    page_image6.setImageDrawable(pagerno)
                    page_image3.setImageDrawable(pagerno)
                    page_image7.setImageDrawable(pagerno)
                    page_image4.setImageDrawable(pagerno)
                    page_image8.setImageDrawable(pagerselect)
                    page_image5.setImageDrawable(pagerno)
                }
            }

            // Nine pages: 0..8 marks image5, image4, image3, image2, image1, image6, image7,
            // image8, image9.
            9 -> when (selectCount) {
                0 -> {
                    page_image2.setImageDrawable(pagerno)
                    page_image1.setImageDrawable(pagerno)
                    page_image6.setImageDrawable(pagerno)
                    page_image3.setImageDrawable(pagerno)
                    page_image7.setImageDrawable(pagerno)
                    page_image4.setImageDrawable(pagerno)
                    page_image8.setImageDrawable(pagerno)
                    page_image5.setImageDrawable(pagerselect)
                    page_image9.setImageDrawable(pagerno)
                }

                1 -> {
                    page_image1.setImageDrawable(pagerno)
                    page_image2.setImageDrawable(pagerno)
                    page_image6.setImageDrawable(pagerno)
                    page_image3.setImageDrawable(pagerno)
                    page_image7.setImageDrawable(pagerno)
                    page_image4.setImageDrawable(pagerselect)
                    page_image8.setImageDrawable(pagerno)
                    page_image5.setImageDrawable(pagerno)
                    page_image9.setImageDrawable(pagerno)
                }

                2 -> {
                    page_image1.setImageDrawable(pagerno)
                    page_image2.setImageDrawable(pagerno)
                    page_image6.setImageDrawable(pagerno)
                    page_image3.setImageDrawable(pagerselect)
                    page_image7.setImageDrawable(pagerno)
                    page_image4.setImageDrawable(pagerno)
                    page_image8.setImageDrawable(pagerno)
                    page_image5.setImageDrawable(pagerno)
                    page_image9.setImageDrawable(pagerno)
                }

                3 -> {
                    page_image1.setImageDrawable(pagerno)
                    page_image2.setImageDrawable(pagerselect)
                    page_image6.setImageDrawable(pagerno)
                    page_image3.setImageDrawable(pagerno)
                    page_image7.setImageDrawable(pagerno)
                    page_image4.setImageDrawable(pagerno)
                    page_image8.setImageDrawable(pagerno)
                    page_image5.setImageDrawable(pagerno)
                    page_image9.setImageDrawable(pagerno)
                }

                // image1 stays at index 4 for nine pages, as it was for eight, because image9
                // joined at the back and the front of the run did not change.
                4 -> {
                    page_image1.setImageDrawable(pagerselect)
                    page_image2.setImageDrawable(pagerno)
                    page_image6.setImageDrawable(pagerno)
                    page_image3.setImageDrawable(pagerno)
                    page_image7.setImageDrawable(pagerno)
                    page_image4.setImageDrawable(pagerno)
                    page_image8.setImageDrawable(pagerno)
                    page_image5.setImageDrawable(pagerno)
                    page_image9.setImageDrawable(pagerno)
                }

                5 -> {
                    page_image1.setImageDrawable(pagerno)
                    page_image2.setImageDrawable(pagerno)
                    page_image6.setImageDrawable(pagerselect)
                    page_image3.setImageDrawable(pagerno)
                    page_image7.setImageDrawable(pagerno)
                    page_image4.setImageDrawable(pagerno)
                    page_image8.setImageDrawable(pagerno)
                    page_image5.setImageDrawable(pagerno)
                    page_image9.setImageDrawable(pagerno)
                }

                6 -> {
                    page_image1.setImageDrawable(pagerno)
                    page_image2.setImageDrawable(pagerno)
                    page_image6.setImageDrawable(pagerno)
                    page_image3.setImageDrawable(pagerno)
                    page_image7.setImageDrawable(pagerselect)
                    page_image4.setImageDrawable(pagerno)
                    page_image8.setImageDrawable(pagerno)
                    page_image5.setImageDrawable(pagerno)
                    page_image9.setImageDrawable(pagerno)
                }

                7 -> {
                    page_image1.setImageDrawable(pagerno)
                    page_image2.setImageDrawable(pagerno)
                    page_image6.setImageDrawable(pagerno)
                    page_image3.setImageDrawable(pagerno)
                    page_image7.setImageDrawable(pagerno)
                    page_image4.setImageDrawable(pagerno)
                    page_image8.setImageDrawable(pagerselect)
                    page_image5.setImageDrawable(pagerno)
                    page_image9.setImageDrawable(pagerno)
                }

                // Index 8 is the only case in the method that gives image9 pagerselect, and the
                // nine-page branch is the only one that writes image9 at all.
                8 -> {
                    page_image1.setImageDrawable(pagerno)
                    page_image2.setImageDrawable(pagerno)
                    page_image6.setImageDrawable(pagerno)
                    page_image3.setImageDrawable(pagerno)
                    page_image7.setImageDrawable(pagerno)
                    page_image4.setImageDrawable(pagerno)
                    page_image8.setImageDrawable(pagerno)
                    page_image5.setImageDrawable(pagerno)
                    page_image9.setImageDrawable(pagerselect)
                }
            }
        }
    }

    /**
     * 页码数量显示多少个
     */
    fun onpageCount(
        pagesize: Int,
        page_image1: ImageView,
        page_image2: ImageView,
        page_image3: ImageView,
        page_image4: ImageView,
        page_image5: ImageView,
        page_image6: ImageView,
        page_image7: ImageView,
        page_image8: ImageView,
        page_image9: ImageView
    ) {
        // Each branch assigns all nine visibilities, so the outcome depends only on pagesize and
        // not on what an earlier call left behind. GONE is used rather than INVISIBLE, so hidden
        // views take no layout space and the shown views close up. A pagesize outside 1..9,
        // including 0 or a negative value, matches no branch and leaves every visibility
        // unchanged.
        when (pagesize) {
            // With one page, image1 is the only view shown, which matches the one-view run that
            // onpageCountSelect writes for size 1.
            1 -> {
                page_image1.visibility =
                    View.VISIBLE
                page_image2.visibility =
                    View.GONE
                page_image3.visibility =
                    View.GONE
                page_image4.visibility =
                    View.GONE
                page_image5.visibility =
                    View.GONE
                page_image6.visibility =
                    View.GONE
                page_image7.visibility =
                    View.GONE
                page_image8.visibility =
                    View.GONE
                page_image9.visibility =
                    View.GONE
            }

            // Two pages add image2, the view that onpageCountSelect puts at index 0 for this size.
            2 -> {
                page_image1.visibility =
                    View.VISIBLE
                page_image2.visibility =
                    View.VISIBLE
                page_image3.visibility =
                    View.GONE
                page_image4.visibility =
                    View.GONE
                page_image5.visibility =
                    View.GONE
                page_image6.visibility =
                    View.GONE
                page_image7.visibility =
                    View.GONE
                page_image8.visibility =
                    View.GONE
                page_image9.visibility =
                    View.GONE
            }

            // Three pages add image6 rather than image3, so the visible set is image2, image1 and
            // image6, the same three-page run the selection method writes.
            3 -> {
                page_image1.visibility =
                    View.VISIBLE
                page_image2.visibility =
                    View.VISIBLE
                // image3 stays GONE here even though three views are shown, because the third view
                // of the run is image6.
                page_image3.visibility =
                    View.GONE
                page_image4.visibility =
                    View.GONE
                page_image5.visibility =
                    View.GONE
                page_image6.visibility =
                    View.VISIBLE
                page_image7.visibility =
                    View.GONE
                page_image8.visibility =
                    View.GONE
                page_image9.visibility =
                    View.GONE
            }

            // Four pages add image3 at the front of the run, giving image3, image2, image1,
            // image6.
            4 -> {
                page_image1.visibility =
                    View.VISIBLE
                page_image2.visibility =
                    View.VISIBLE
                page_image3.visibility =
                    View.VISIBLE
                page_image4.visibility =
                    View.GONE
                page_image5.visibility =
                    View.GONE
                page_image6.visibility =
                    View.VISIBLE
                page_image7.visibility =
                    View.GONE
                page_image8.visibility =
                    View.GONE
                page_image9.visibility =
                    View.GONE
            }

            // Five pages add image7 at the back of the run, so image1, image2, image3, image6 and
            // image7 are shown and the other four stay hidden. image4 stays GONE until six pages.
            5 -> {
                page_image1.visibility =
                    View.VISIBLE
                page_image2.visibility =
                    View.VISIBLE
                page_image3.visibility =
                    View.VISIBLE
                page_image4.visibility =
                    View.GONE
                page_image5.visibility =
                    View.GONE
                page_image6.visibility =
                    View.VISIBLE
                page_image7.visibility =
                    View.VISIBLE
                page_image8.visibility =
                    View.GONE
                page_image9.visibility =
                    View.GONE
            }

            // Six pages add image4 at the front, so the run from image4 through image7 is shown
            // and only image5, image8 and image9 stay hidden.
            6 -> {
                page_image1.visibility =
                    View.VISIBLE
                page_image2.visibility =
                    View.VISIBLE
                page_image3.visibility =
                    View.VISIBLE
                page_image4.visibility =
                    View.VISIBLE
                page_image5.visibility =
                    View.GONE
                page_image6.visibility =
                    View.VISIBLE
                page_image7.visibility =
                    View.VISIBLE
                page_image8.visibility =
                    View.GONE
                page_image9.visibility =
                    View.GONE
            }

            // Seven pages add image8 at the back, leaving image5 and image9 as the only hidden
            // views. Each of them waits for the next size on its own side of the run.
            7 -> {
                page_image1.visibility =
                    View.VISIBLE
                page_image2.visibility =
                    View.VISIBLE
                page_image3.visibility =
                    View.VISIBLE
                page_image4.visibility =
                    View.VISIBLE
                page_image5.visibility =
                    View.GONE
                page_image6.visibility =
                    View.VISIBLE
                page_image7.visibility =
                    View.VISIBLE
                page_image8.visibility =
                    View.VISIBLE
                page_image9.visibility =
                    View.GONE
            }

            // Eight pages add image5 while image9 stays GONE, so the shown set is image1..image8.
            8 -> {
                page_image1.visibility =
                    View.VISIBLE
                page_image2.visibility =
                    View.VISIBLE
                page_image3.visibility =
                    View.VISIBLE
                page_image4.visibility =
                    View.VISIBLE
                // image5 is VISIBLE only for eight and nine pages, the same two sizes for which
                // onpageCountSelect writes image5.
                page_image5.visibility =
                    View.VISIBLE
                page_image6.visibility =
                    View.VISIBLE
                page_image7.visibility =
                    View.VISIBLE
                page_image8.visibility =
                    View.VISIBLE
                page_image9.visibility =
                    View.GONE
            }

            // Nine pages show every view. This is the only size where image9 is visible.
            9 -> {
                page_image1.visibility =
                    View.VISIBLE
                page_image2.visibility =
                    View.VISIBLE
                page_image3.visibility =
                    View.VISIBLE
                page_image4.visibility =
                    View.VISIBLE
                page_image5.visibility =
                    View.VISIBLE
                page_image6.visibility =
                    View.VISIBLE
                page_image7.visibility =
                    View.VISIBLE
                page_image8.visibility =
                    View.VISIBLE
                page_image9.visibility =
                    View.VISIBLE
            }
        }
    }

}
