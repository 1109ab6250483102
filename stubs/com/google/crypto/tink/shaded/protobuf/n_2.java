package com.google.crypto.tink.shaded.protobuf;

// Stand-in for an outlined helper that R8 placed in tink's shaded protobuf (the served tink jar has no such class): the hash of an int.
public final class n_2
{
    public static int w0(int value)
    {
        return Integer.hashCode(value);
    }
}
