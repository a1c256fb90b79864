/*
 * Draws a level picture cut into a rows by columns grid of shuffled pieces, and lets the player
 * swap two pieces by tapping one and then the other. setPuzzle must run first: it loads the
 * picture, builds the shuffled mTiles order and stores the listener, and until then touches are
 * ignored and nothing is drawn. After each swap the order is compared with the identity order. The
 * first match locks the view and calls puzzleSolved once. showHint and drawUnselectedTiles switch
 * between the whole picture and the pieces.
 */
package com.dravorio.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dravorio.dto.Level;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Vista del rompecabezas: corta la imagen del nivel en piezas mezcladas que se intercambian con
 * dos toques
 */
public class PuzzleView extends View {

	/**
	 * Called once per setPuzzle, when a swap puts every piece back in its home cell.
	 */
	public interface GameListener {
		void puzzleSolved();
	}

	private Bitmap mImage;
	private int mRows;
	private int mColumns;
	// mTiles[posicion] es la pieza que se dibuja en esa posicion
	private int[] mTiles;
	/**
	 * The position of the first tapped piece, or -1 when no piece is waiting for its partner.
	 */
	private int mSelected = -1;
	private boolean mHint;
	private boolean mSolved;
	private GameListener mListener;
	private final Paint mSelectedPaint = new Paint();
	private final Random mRandom = new Random();

	public PuzzleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mSelectedPaint.setColor(Color.YELLOW);
		mSelectedPaint.setStyle(Paint.Style.STROKE);
		mSelectedPaint.setStrokeWidth(6);
	}

	public void setPuzzle(Level level, int rows, int columns, GameListener listener) {
		try (InputStream is = getContext().getAssets().open(level.getImagePath())) {
			mImage = BitmapFactory.decodeStream(is);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		mRows = rows;
		mColumns = columns;
		mListener = listener;
		mTiles = new int[rows * columns];
		for (int i = 0; i < mTiles.length; i++) {
			mTiles[i] = i;
		}
		// Reshuffles with Fisher-Yates until the order differs from the solved one. With two
		// pieces the only other order is [1, 0], so such a puzzle always starts one swap from
		// solved.
		while (isSolved()) {
			for (int i = mTiles.length - 1; i > 0; i--) {
				swap(i, mRandom.nextInt(i + 1));
			}
		}
		// Clears the lock left by an earlier solve, so a reused view accepts taps again.
		mSolved = false;
		drawUnselectedTiles();
	}

	public void showHint() {
		mHint = true;
		invalidate();
	}

	public void drawUnselectedTiles() {
		mHint = false;
		mSelected = -1;
		invalidate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only a press counts as a tap, but moves and releases are consumed too. Nothing reacts
		// before setPuzzle or after the solve.
		if (mTiles == null || mSolved || event.getActionMasked() != MotionEvent.ACTION_DOWN) {
			return true;
		}
		// Scales the touch to the grid, and the min keeps a touch on the far right or bottom edge
		// inside it. For example, x 300 on a 400 wide view with 2 columns gives 1.5, which becomes
		// column 1.
		int column = Math.min((int) (event.getX() * mColumns / getWidth()), mColumns - 1);
		int row = Math.min((int) (event.getY() * mRows / getHeight()), mRows - 1);
		int position = row * mColumns + column;
		// The first tap only marks a cell. The second tap swaps with it, and tapping the same cell
		// twice swaps nothing but still clears the selection.
		if (mSelected < 0) {
			mSelected = position;
			invalidate();
			return true;
		}
		swap(mSelected, position);
		drawUnselectedTiles();
		if (isSolved()) {
			mSolved = true;
			mListener.puzzleSolved();
		}
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (mImage == null) {
			return;
		}
		int width = getWidth();
		int height = getHeight();
		if (mHint) {
			// Hint mode stretches the whole picture over the view and skips both the pieces and
			// the selection frame.
			canvas.drawBitmap(mImage, null, new Rect(0, 0, width, height), null);
			return;
		}
		// Source pieces are cut by integer division, so leftover pixels at the right and bottom of
		// the picture are not drawn. Destination cells are spread to fill the view exactly: 2
		// columns on a 400 wide view give 0 to 200 and 200 to 400.
		int tileWidth = mImage.getWidth() / mColumns;
		int tileHeight = mImage.getHeight() / mRows;
		for (int position = 0; position < mTiles.length; position++) {
			int tile = mTiles[position];
			// A piece's number names its home cell in row-major order, so piece 5 with 3 columns
			// comes from row 1, column 2.
			int left = tile % mColumns * tileWidth;
			int top = tile / mColumns * tileHeight;
			Rect src = new Rect(left, top, left + tileWidth, top + tileHeight);
			Rect dst = new Rect(position % mColumns * width / mColumns, position / mColumns * height / mRows,
					(position % mColumns + 1) * width / mColumns, (position / mColumns + 1) * height / mRows);
			canvas.drawBitmap(mImage, src, dst, null);
			if (position == mSelected) {
				canvas.drawRect(dst, mSelectedPaint);
			}
		}
	}

	private boolean isSolved() {
		for (int i = 0; i < mTiles.length; i++) {
			if (mTiles[i] != i) {
				return false;
			}
		}
		return true;
	}

	private void swap(int a, int b) {
		int tile = mTiles[a];
		mTiles[a] = mTiles[b];
		mTiles[b] = tile;
	}
}
