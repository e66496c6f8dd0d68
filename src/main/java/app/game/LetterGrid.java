package app.game;

import java.util.Random;

public final class LetterGrid {

    public final Cell[] cells;
    public final Random random = new Random();

    public LetterGrid(int length) {
        // Seeded from the nanosecond clock, so grids built in quick succession or in another
        // launch get other sequences.
        random.setSeed(System.nanoTime());
        this.cells = new Cell[length];
        for (int i = 0; i < length; i++) {
            cells[i] = new Cell(i);
        }
    }

    public final class Cell {
        public final int index;
        /**
         * Zero means no letter assigned yet.
         */
        public char letter = 0;

        public Cell(int index) {
            this.index = index;
        }
    }
}
