package X

import androidx.recyclerview.widget.RecyclerView

/** The music-sheet classify list's item decoration; it draws nothing and offsets nothing of its own. */
class MusicClassifyItemDecoration : RecyclerView.ItemDecoration()
