// Stand-in for kotlin-stdlib's platform random base (AbstractPlatformRandom): a kotlin.random.Random
// whose bits come from the java.util.Random that random() hands out.
package app.random.base;

import java.util.Random;

public abstract class BaseRandomSource extends kotlin.random.Random {
    public abstract Random random();

    public abstract int nextInt31();

    @Override
    public int nextBits(int bitCount) {
        return random().nextInt() >>> (32 - bitCount) & (-bitCount >> 31);
    }

    @Override
    public int nextInt() {
        return random().nextInt();
    }
}
