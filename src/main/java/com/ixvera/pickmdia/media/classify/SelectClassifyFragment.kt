/*
 * Shows two four-column grids of MediaClassify entries: a recommended list and the user's own
 * list, both refilled from one presenter request on every onResume. Tapping a recommended entry
 * while logged in submits type "1"; on success the entry moves from the recommended grid into the
 * user's grid. In edit mode, tapping a user entry submits type "2"; on success it is removed and
 * the recommended list is fetched again. Outside edit mode the tap posts ChangeClassifyEvent
 * instead. A loading overlay is shown before each submit and hidden in submitComplete, whatever
 * the result.
 */
package com.ixvera.pickmdia.media.classify

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.ixvera.base.baseapp.AppManager
import com.ixvera.pickmdia.base.BaseFragment
import com.ixvera.pickmdia.base.manager.AccountManger
import com.ixvera.pickmdia.media.ChangeClassifyEvent
import com.ixvera.pickmdia.media.MediaClassify
import com.ixvera.pickmdia.media.MediaLClassifyList
import com.ixvera.pickmdia.media.R
import com.ixvera.pickmdia.media.RefreshSelectClassifyEvent
import com.ixvera.pickmdia.media.databinding.FragmentSelectClassifyBinding
import org.greenrobot.eventbus.EventBus

class SelectClassifyFragment : BaseFragment<FragmentSelectClassifyBinding>(),
    SelectClassifyPresenter.CallBack {


    /**
     * Built on first access; each adapter's constructor attaches itself to its RecyclerView, so
     * that first access also wires up the grid.
     */
    private val mRecommendAdapter by lazy { SelectRecommendClassifyChinaAdapter(binding.recyclerViewRecommendChain) }
    private val mMineAdapter by lazy { SelectMineClassifyChinaAdapter(binding.recyclerViewMineChain) }
    /**
     * Built on first use from the app's current activity; the !! calls throw if there is no
     * current activity at that moment.
     */
    private val mPresenter by lazy { SelectClassifyPresenter(AppManager.getAppManager()!!.currentActivity()!!, this) }

    /**
     * Fragment-wide edit mode. It is copied onto every user entry's isEdit flag so that the
     * adapter shows or hides the delete icons.
     */
    private var isEdit = false

    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViewsAndEvents(view: View?, savedInstanceState: Bundle?) {
        clicks()

    }

    override fun onClickEvent(v: View?) {
    }

    /**
     * Replaces both grids. A null result, which the presenter sends on failure, empties both of
     * them.
     */
    override fun loadDataComplete(data: MediaLClassifyList?) {
        val mineList = ArrayList<MediaClassify>()
        val recommendList = ArrayList<MediaClassify>()
        if (data != null) {
            data.all_list?.let { recommendList.addAll(it) }
        }
        mRecommendAdapter.setList(recommendList)

        if (data != null) {
            data.user_classify?.let { mineList.addAll(it) }
        }
        mMineAdapter.setList(mineList)
        // The edit button and the up arrow are shown only while the user's grid has at least one
        // entry.
        binding.tvEdit.visibility = if (mMineAdapter.data.size > 0) View.VISIBLE else View.GONE
        binding.ivUp.visibility = if (mMineAdapter.data.size > 0) View.VISIBLE else View.GONE
    }

    /**
     * Replaces only the recommended grid and leaves the user's grid as it is; null empties the
     * recommended grid.
     */
    override fun loadRecommendDataComplete(data: MediaLClassifyList?) {
        val recommendList = ArrayList<MediaClassify>()
        if (data != null) {
            data.all_list?.let { recommendList.addAll(it) }
        }
        mRecommendAdapter.setList(recommendList)
    }

    override fun submitComplete(isComplete: Boolean, aid: String, isDelete: Boolean) {
        // The overlay is hidden on every outcome, but the grids change only when isComplete is
        // true.
        binding.flAvi.visibility = View.GONE
        binding.createAvi.hide()
        if (isComplete) {
            var posistion = -1
            if (isDelete) {
                // Compares as strings because submit was given aid.toString(). If several entries
                // match, the last matching index wins.
                for ((index, o) in mMineAdapter.data.withIndex()) {
                    if (o.aid.toString() == aid) {
                        posistion = index
                    }
                }

                if (posistion >= 0) {
                    mMineAdapter.removeAt(posistion)
                }
                // The removed entry is not put back locally; the recommended grid is refreshed
                // from the server instead.
                mPresenter.loadRecommendData()
            } else {
                var curBean: MediaClassify? = null
                // For example, with recommended aids [3, 7, 9] and aid "7", position becomes 1 and
                // curBean becomes the entry with aid 7. It is removed from the recommended grid
                // and appended to the user's grid.
                for ((index, classify) in mRecommendAdapter.data.withIndex()) {
                    if (classify.aid.toString() == aid) {
                        posistion = index
                        curBean = classify
                    }
                }
                if (posistion >= 0) {
                    mRecommendAdapter.removeAt(posistion)
                }

                // If aid is not in the recommended list, nothing is added to mine. The new row
                // follows the current edit mode.
                if (curBean != null) {
                    curBean.isEdit = isEdit
                    mMineAdapter.addData(curBean)
                }

            }
            // Visibility is re-checked because an add or remove may have changed the grid from
            // empty to non-empty or back.
            binding.tvEdit.visibility = if (mMineAdapter.data.size > 0) View.VISIBLE else View.GONE
            binding.ivUp.visibility = if (mMineAdapter.data.size > 0) View.VISIBLE else View.GONE

        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun clicks() {
        // Consumes every touch on the content area, so only touches outside it reach the root
        // listener below.
        binding.constraintContent.setOnTouchListener { v, event ->
            return@setOnTouchListener true
        }
        binding.tvEdit.setOnClickListener {
            // Flips the mode for all current user entries and then rebinds the whole range so each
            // row redraws its delete icon.
            isEdit = !isEdit
            for (classify in mMineAdapter.data) {
                classify.isEdit = isEdit
            }
            mMineAdapter.notifyItemRangeChanged(0, mMineAdapter.itemCount)

            // Label, text colour and background follow the mode: white on the main colour while
            // editing, dark on the light background otherwise.
            binding.tvEdit.text = if (isEdit) "完成编辑" else "点击编辑"
            binding.tvEdit.setTextColor(if (isEdit) Color.parseColor("#ffffff") else Color.parseColor("#333333"))
            binding.tvEdit.setBackgroundResource(
                if (isEdit) R.drawable.bg_rect_maincolor_25 else R.drawable.bg_rect_f1f2e5_25
            )
        }

        // Fires only for tv_title, the single child view that the adapter registers for clicks.
        mMineAdapter.setOnItemChildClickListener { adapter, view, position ->
            val classify = adapter.getItem(position) as MediaClassify
            if (classify.isEdit) {
                binding.flAvi.visibility = View.VISIBLE
                binding.createAvi.show()
                // Type "2" with isDelete true; submitComplete uses isDelete to choose the removal
                // path.
                mPresenter.submit(classify.aid.toString(), "2", true)
            } else {
                EventBus.getDefault().post(ChangeClassifyEvent(classify))
            }
        }

        // Proceeds only when checkLogin returns true.
        mRecommendAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (AccountManger.getInstance().checkLogin(mActivity)) {
                val classify = adapter.getItem(position) as MediaClassify
                binding.flAvi.visibility = View.VISIBLE
                binding.createAvi.show()
                mPresenter.submit(classify.aid.toString(), "1", false)
            }
        }

        // Returning true claims the whole gesture, so the refresh event is posted for every motion
        // event of a touch, not just once.
        binding.root.setOnTouchListener { v, event ->
            EventBus.getDefault().post(RefreshSelectClassifyEvent())
            return@setOnTouchListener true
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume brings both grids back in line with the server after returning
        // to this screen.
        mPresenter.loadData()
    }

}
