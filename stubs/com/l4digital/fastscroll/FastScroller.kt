// Stand-in for fastscroll's FastScroller (not served by Maven Central): only its nested
// SectionIndexer, which BrandListAdapter implements.
package com.l4digital.fastscroll

class FastScroller private constructor() {

    /** An adapter that implements this gives FastScrollRecyclerView the section of a row. */
    interface SectionIndexer {
        fun getSectionText(position: Int): CharSequence?
    }
}
