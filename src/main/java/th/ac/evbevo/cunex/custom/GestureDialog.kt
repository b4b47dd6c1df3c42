/*
 * Shows a dialog that picks a month from a three-column grid of locale month names and moves
 * between years with a horizontal fling. A ViewFlipper holds one grid per year. Each fling builds
 * a new grid on the single shared adapter, animates to it and removes the old one. yearSelect
 * tracks the shown year, which the title switcher displays. Tapping a month moves the calendar
 * view to that month and closes the dialog.
 */
package th.ac.evbevo.cunex.custom

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewFlipper
import android.widget.ViewSwitcher
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.text.DateFormatSymbols
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.SelectMonthAdapter
import th.ac.evbevo.cunex.utils.LocaleHelper

class GestureDialog (
    context: Context,
    materialCalendarView: MaterialCalendarView?,
    month: Int,
    year: Int
): Dialog(context) {

    /**
     * One adapter instance backs every grid the flipper shows, so the selected month and year
     * carry across year pages.
     */
    var adapterMonth = SelectMonthAdapter()
    var txtTitle: TextSwitcher? = null
    /**
     * Init overwrites this with today's year; the 2018 fallbacks below only apply if it is null.
     */
    var yearSelect: Int? = 2018
    var mViewFlipper: ViewFlipper? = null
    /**
     * Receives raw touch events from each grid; gestDetec is its listener and turns flings into
     * year changes.
     */
    lateinit var gestureDetector: GestureDetector
    lateinit var gestDetec: MyGestureDetector
    var materialCalendarView: MaterialCalendarView? = null

    /**
     * The month passed in by the caller, used as the selected month on each newly built grid.
     */
    var month: Int = 0
    var year: Int = 0

    var listener: SelectMonthAdapter.onSelectMonth? = null

    init {
        this.materialCalendarView = materialCalendarView
        this.month = month
        this.year = year
        setContentView(R.layout.layout_select_month_dialog)

        txtTitle = findViewById(R.id.txt_month_title)
        // The factory supplies the two TextViews that the switcher alternates between, so the
        // title can slide during year changes.
        txtTitle!!.setFactory(ViewSwitcher.ViewFactory {
            val textView = TextView(context)
            textView.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            textView.textSize = 16f
            textView.setTextColor(Color.BLACK)
            textView
        })

        // Resets the selection to today and redraws the title without animation, but leaves the
        // current grid page in place.
        findViewById<View>(R.id.back_to_current)?.let {
            it.setOnClickListener {
                this.adapterMonth.setMonthSelect(CalendarDay.today().month, CalendarDay.today().year)
                this.yearSelect = CalendarDay.today().year
                this.adapterMonth.notifyDataSetChanged()
                txtTitle!!.setCurrentText("${context.getString(R.string.txt_year_type)} ${getDisplayYearTitle(this.adapterMonth.year)}")
            }
        }

        this.materialCalendarView?.setSelectedDate(CalendarDay.today())
        this.yearSelect = CalendarDay.today().year

        mViewFlipper = findViewById<ViewFlipper>(R.id.viewFlipper)
        gestDetec = MyGestureDetector()
        gestureDetector = GestureDetector(gestDetec)

        setCancelable(true)

        // The first page shows today's year; for example, in 2024 a Thai title shows 2567.
        mViewFlipper?.addView(initLayoutAllMonth(yearSelect ?: 2018))
        txtTitle!!.setCurrentText("${context.getString(R.string.txt_year_type)} ${getDisplayYearTitle(this.adapterMonth.year)}")
    }

    /**
     * Each call sets the month names again and attaches a new listener to the shared adapter, so
     * the most recently built grid's listener handles every tap.
     */
    fun initLayoutAllMonth (yearSelect: Int) : RecyclerView {
        val recyclerView: RecyclerView = RecyclerView(getContext())
        recyclerView.layoutManager = GridLayoutManager(getContext(), 3)
        recyclerView.adapter = adapterMonth

        val month = DateFormatSymbols(LocaleHelper.getLocale(context)).getMonths().toList()
        adapterMonth.setInfo(month)
        adapterMonth.setMonthSelect(this.month, yearSelect)
        adapterMonth.notifyDataSetChanged()
        // Choosing a month updates the title, moves the calendar view to day 1 of that month and
        // dismisses the dialog.
        listener = object : SelectMonthAdapter.onSelectMonth {
            override fun onSelectMonth(month: Int, year: Int) {
                adapterMonth.setMonthSelect(month, year)
                adapterMonth.notifyDataSetChanged()
                txtTitle!!.setCurrentText("${getContext().getString(R.string.txt_year_type)} ${getDisplayYearTitle(adapterMonth.year)}")
                materialCalendarView?.currentDate = CalendarDay.from(year, month, 1)
                dismiss()
            }
        }
        adapterMonth.setListener(listener!!)

        // Events go to the gesture detector, but intercept returns false, so taps still reach the
        // month cells while flings are recognised.
        recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                gestureDetector.onTouchEvent(e)
            }

            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                gestureDetector.onTouchEvent(e)
                return false
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

            }
        })

        return recyclerView
    }

    /**
     * Steps back one year: loads slide-right animations, adds a fresh grid and shows it, then
     * keeps the adapter's month with the new year and animates the title.
     */
    fun previousYear() {
        yearSelect = (yearSelect ?: 2018) - 1

        val rightIn = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right)
        txtTitle!!.setInAnimation(rightIn)

        val rightOut = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_right)
        txtTitle!!.setOutAnimation(rightOut)

        mViewFlipper?.inAnimation = rightIn
        mViewFlipper?.outAnimation = rightOut
        mViewFlipper?.addView(initLayoutAllMonth(yearSelect ?: 2018))
        mViewFlipper?.showNext()
        // Dropping the old page keeps a single child, so the next showNext always lands on the
        // newest grid.
        mViewFlipper?.removeViewAt(0)

        adapterMonth.setMonthSelect(adapterMonth.month, yearSelect ?: 2018)
        adapterMonth.notifyDataSetChanged()
        txtTitle!!.setText("${getContext().getString(R.string.txt_year_type)} ${getDisplayYearTitle(yearSelect ?: 2018)}")
    }

    /**
     * Mirrors previousYear with slide-left animations and one year added.
     */
    fun nextYear() {
        yearSelect = (yearSelect ?: 2018) + 1

        val leftIn = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_left)
        txtTitle!!.setInAnimation(leftIn)

        val leftOut = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_left)
        txtTitle!!.setOutAnimation(leftOut)

        mViewFlipper?.inAnimation = leftIn
        mViewFlipper?.outAnimation = leftOut
        mViewFlipper?.addView(initLayoutAllMonth(yearSelect ?: 2018))
        mViewFlipper?.showNext()
        mViewFlipper?.removeViewAt(0)

        adapterMonth.setMonthSelect(adapterMonth.month, yearSelect ?: 2019)
        adapterMonth.notifyDataSetChanged()
        txtTitle!!.setText("${getContext().getString(R.string.txt_year_type)} ${getDisplayYearTitle(yearSelect ?: 2018)}")
    }

    inner class MyGestureDetector : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Only horizontal position decides direction; for example, a fling from x=300 to x=100
            // means nextYear. Any other fling, including a vertical one, means previousYear. A
            // missing start event counts as x=0.
            if ((e1?.x ?: 0f) > e2.x) {
                nextYear()
            } else {
                previousYear()
            }
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            e.action
            return super.onSingleTapUp(e)
        }
    }

    /**
     * Thai adds 543 for the Buddhist era, so 2024 displays as 2567; other languages show the year
     * unchanged.
     */
    fun getDisplayYearTitle (year: Int): String {
        return if (LocaleHelper.getLanguage(context) == LocaleHelper.LANGUANGE_TH) {
            (year + 543).toString()
        } else {
            year.toString()
        }
    }
}
