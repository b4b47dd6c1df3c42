/*
 * A six-digit PIN keypad: ten digit views and a back control share one click listener, which
 * pushes a digit onto a stack or pops the last one. After every change, checkComplete redraws six
 * dot images from the stack size and starts TermOfUseActivity once six digits are in. onCreate
 * must bind the views in initView before initValue, because the listener and the dot list read
 * those lateinit fields.
 */
package th.ac.evbevo.cunex.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import th.ac.evbevo.cunex.R
import java.util.Stack

class PinActivity : BaseActivity() {

	lateinit var txt_num_0: TextView
	lateinit var txt_num_1: TextView
	lateinit var txt_num_2: TextView
	lateinit var txt_num_3: TextView
	lateinit var txt_num_4: TextView
	lateinit var txt_num_5: TextView
	lateinit var txt_num_6: TextView
	lateinit var txt_num_7: TextView
	lateinit var txt_num_8: TextView
	lateinit var txt_num_9: TextView
	lateinit var layout_img_back: View

	lateinit var img_pin_1: ImageView
	lateinit var img_pin_2: ImageView
	lateinit var img_pin_3: ImageView
	lateinit var img_pin_4: ImageView
	lateinit var img_pin_5: ImageView
	lateinit var img_pin_6: ImageView

	/**
	 * Each bitmap is decoded from resources on first access only and then reused for every dot
	 * redraw.
	 */
	val circlePink: Bitmap by lazy { BitmapFactory.decodeResource(resources, R.mipmap.ic_circle_pin) }
	val circleEmpty: Bitmap by lazy { BitmapFactory.decodeResource(resources, R.mipmap.ic_empty_circle_pin) }

	/**
	 * Holds the entered digits in order with the newest on top, so back removes the most recent
	 * digit; the listener keeps its size between 0 and 6.
	 */
	val stackPassword = Stack<Int>()

	/**
	 * Dot images in display order, filled by initValue; checkComplete indexes 0 to 5, so it needs
	 * all six added first.
	 */
	val listImage: MutableList<ImageView> = ArrayList()


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_pin)
		// initView must run first, since initValue reads the lateinit views and would throw if
		// they were unbound.
		initView()
		initValue()
	}


	private fun initView() {
		txt_num_0 = findViewById(R.id.txt_num_0)
		txt_num_1 = findViewById(R.id.txt_num_1)
		txt_num_2 = findViewById(R.id.txt_num_2)
		txt_num_3 = findViewById(R.id.txt_num_3)
		txt_num_4 = findViewById(R.id.txt_num_4)
		txt_num_5 = findViewById(R.id.txt_num_5)
		txt_num_6 = findViewById(R.id.txt_num_6)
		txt_num_7 = findViewById(R.id.txt_num_7)
		txt_num_8 = findViewById(R.id.txt_num_8)
		txt_num_9 = findViewById(R.id.txt_num_9)
		layout_img_back = findViewById(R.id.layout_img_back)

		img_pin_1 = findViewById(R.id.img_pin_1)
		img_pin_2 = findViewById(R.id.img_pin_2)
		img_pin_3 = findViewById(R.id.img_pin_3)
		img_pin_4 = findViewById(R.id.img_pin_4)
		img_pin_5 = findViewById(R.id.img_pin_5)
		img_pin_6 = findViewById(R.id.img_pin_6)
	}

	override fun initValue() {
		val listener = View.OnClickListener { v ->

			val id = v.id
			// With six digits entered, digit taps are ignored but back still works, so the stack
			// never grows past six; e.g. size 6 and a tap on 3 returns with no push.
			if (id != layout_img_back.id && stackPassword.size >= 6) return@OnClickListener
			if (id == txt_num_0.id) {
				stackPassword.push(0)
				checkComplete()
				return@OnClickListener
			}
			if (id == txt_num_1.id) {
				stackPassword.push(1)
				checkComplete()
				return@OnClickListener
			}
			if (id == txt_num_2.id) {
				stackPassword.push(2)
				checkComplete()
				return@OnClickListener
			}
			if (id == txt_num_3.id) {
				stackPassword.push(3)
				checkComplete()
				return@OnClickListener
			}
			if (id == txt_num_4.id) {
				stackPassword.push(4)
				checkComplete()
				return@OnClickListener
			}
			if (id == txt_num_5.id) {
				stackPassword.push(5)
				checkComplete()
				return@OnClickListener
			}
			if (id == txt_num_6.id) {
				stackPassword.push(6)
				checkComplete()
				return@OnClickListener
			}
			if (id == txt_num_7.id) {
				stackPassword.push(7)
				checkComplete()
				return@OnClickListener
			}
			if (id == txt_num_8.id) {
				stackPassword.push(8)
				checkComplete()
				return@OnClickListener
			}
			if (id == txt_num_9.id) {
				stackPassword.push(9)
				checkComplete()
				return@OnClickListener
			}
			// Back on an empty stack does nothing, which keeps pop from throwing
			// EmptyStackException.
			if (id == layout_img_back.id && !stackPassword.isEmpty()) {
				stackPassword.pop()
				// Redraw after removal; e.g. going from 4 digits to 3 leaves dots 1 to 3 filled
				// and 4 to 6 empty.
				checkComplete()
			}
		}

		txt_num_0.setOnClickListener(listener)
		txt_num_1.setOnClickListener(listener)
		txt_num_2.setOnClickListener(listener)
		txt_num_3.setOnClickListener(listener)
		txt_num_4.setOnClickListener(listener)
		txt_num_5.setOnClickListener(listener)
		txt_num_6.setOnClickListener(listener)
		txt_num_7.setOnClickListener(listener)
		txt_num_8.setOnClickListener(listener)
		txt_num_9.setOnClickListener(listener)
		layout_img_back.setOnClickListener(listener)

		listImage.add(img_pin_1)
		listImage.add(img_pin_2)
		listImage.add(img_pin_3)
		listImage.add(img_pin_4)
		listImage.add(img_pin_5)
		listImage.add(img_pin_6)
	}

	fun checkComplete() {
		// One filled dot per entered digit; six digits complete the PIN
		for (i in 0..5) {
			// Example: with 2 digits, indices 0 and 1 get circlePink and 2 to 5 get circleEmpty.
			listImage[i].setImageBitmap(if (i < stackPassword.size) circlePink else circleEmpty)
		}
		if (stackPassword.size == 6) {
			// Runs each time the sixth digit is pushed; back then a new digit launches it again,
			// and this screen stays underneath.
			startActivity(Intent(this, TermOfUseActivity::class.java))
		}
	}
}
