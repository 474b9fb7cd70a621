/*
 * Holds int resource identifiers as static constants, grouped into nested holder classes for
 * dimensions, an id, attributes and styleable data. Styleable pairs an attribute array with index
 * constants, where each index names a position in that array. For example, RecyclerView_spanCount
 * is 10, and element 10 of the array has the same value as Attr.spanCount. No holder class can be
 * instantiated.
 */
package app.resources2;

public final class Resources2 {
	/**
	 * A private constructor, as in every nested class here, leaves the class usable only as a
	 * namespace for its constants.
	 */
	private Resources2()
	{

	}

    public static final class Dimen {
        private Dimen() {}

        public static final int fastscroll_default_thickness = 0x7f0700b9;
        public static final int fastscroll_margin = 0x7f0700ba;
        public static final int fastscroll_minimum_range = 0x7f0700bb;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0700d9;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0700da;
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f0700db;
    }

    public static final class Id {
        private Id() {}
        public static final int item_touch_helper_previous_elevation = 0x7f0a040b;
    }

    public static final class Attr {
        private Attr() {}
        public static final int fastScrollEnabled = 0x7f040192;
        public static final int fastScrollHorizontalThumbDrawable = 0x7f040193;
        public static final int fastScrollHorizontalTrackDrawable = 0x7f040194;
        public static final int fastScrollVerticalThumbDrawable = 0x7f040195;
        public static final int fastScrollVerticalTrackDrawable = 0x7f040196;
        public static final int layoutManager = 0x7f04021e;
        public static final int recyclerViewStyle = 0x7f040348;
        public static final int reverseLayout = 0x7f040351;
        public static final int spanCount = 0x7f04039a;
        public static final int stackFromEnd = 0x7f0403a6;
    }

    public static final class Styleable {
        private Styleable() {}
        /**
         * This is a blank final, so Java requires exactly one assignment to it, which the static
         * block below makes.
         */
        public static final int[] RecyclerView;
        /**
         * Indices 0 to 2 point at array entries that have no matching constant in Attr.
         */
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        /**
         * From here through index 11, each array element holds the same value as the Attr constant
         * with the same suffix, e.g. index 3 and Attr.fastScrollEnabled.
         */
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;

        static {
            // Elements are in ascending numeric order, and their positions must stay in step with
            // the index constants above; reordering would make each index read a different
            // attribute. Attr.recyclerViewStyle does not appear in this array.
            RecyclerView = new int[] {
                    0x010100c4, 0x010100eb, 0x010100f1, 0x7f040192,
                    0x7f040193, 0x7f040194, 0x7f040195, 0x7f040196,
                    0x7f04021e, 0x7f040351, 0x7f04039a, 0x7f0403a6
            };
        }
    }
}
