/*
 * Rebuilds a fixed 1255-byte block at run time from a list of candidate ranges and 32-bit targets,
 * one per index, rather than holding the bytes as a literal. buildKeyBlock fills the block one
 * index at a time, from 0 to 1254. At each index it writes candidate values in turn, calls
 * sha1Word on the whole array after each write, and keeps the first value whose word equals that
 * index's target. sha1Word hashes its input with SHA-1 and packs the first four digest bytes into
 * a big-endian int, returning 0 if anything throws. Each check hashes the entire array, so every
 * result depends on all earlier bytes and on the later ones still being zero, which fixes the
 * order of the steps.
 */
package com.ys7.enterprise.util;

import java.security.MessageDigest;

/**
 * Holds only static methods and no fields, so calls share no state; each buildKeyBlock call works
 * on and returns its own new array.
 */
public class authpack {

    // Returns the first four bytes of the SHA-1 digest of the input as a big-endian int, or 0 on failure.
    public static int sha1Word(byte[] key){
        // The catch covers every Exception raised in the try, including a failed algorithm lookup,
        // and turns it into the same 0 result.
        try {
            // A new MessageDigest is fetched on every call instead of being kept in a field, so
            // concurrent callers never share digest state; the cost is one provider lookup per
            // call, and buildKeyBlock makes thousands of calls.
            MessageDigest sha = MessageDigest.getInstance("SHA1");
            // digest(key) hashes all key.length bytes in one step; a SHA-1 digest is always 20
            // bytes, so indexes 0 to 3 below always exist.
            byte[] digest = sha.digest(key);
            // Each byte is masked with 0xFF before shifting because Java bytes are signed:
            // unmasked, -1 would widen to 0xFFFFFFFF and flood the upper bits. Example: digest
            // bytes 0x12 0x34 0x56 0x78 give 0x12345678 = 305419896. A first byte of 0x80 or more
            // makes the int negative, which is why many targets below are negative. Using + rather
            // than | gives the same result because the four shifted fields never overlap.
            return ((digest[0] & 0xFF) << 24) +
                    ((digest[1] & 0xFF) << 16) +
                    ((digest[2] & 0xFF) << 8) +
                    ((digest[3] & 0xFF) << 0);
        } catch (Exception e) {
            // 0 is also a possible real word, so a caller cannot tell a failure from a digest that
            // starts with four zero bytes; if hashing always failed, a loop in buildKeyBlock could
            // stop early only where its target is 0, and would otherwise run to its last
            // candidate.
            return 0;
        }
    }

    // Rebuilds the key block byte by byte: each position takes the first candidate in its range
    // for which the SHA-1 word of the whole buffer matches the expected value.
    public static byte[] buildKeyBlock(){
        // All 1255 bytes start at zero; indexes not yet reached stay zero and are still hashed, so
        // each target can only match while the tail after its index is all zeros.
        byte[] key = new byte[1255];
        // Every loop below has this shape: write candidate i into one index, hash the full array,
        // and break on the target, so the matching value is already in place when the loop exits.
        // Index 0 tries -71 through -56, 16 values, with the other 1254 bytes zero; if none
        // matches, index 0 is left at -56.
        for(int i = -71;i < -55;i ++){
            // The cast never loses bits, because every loop's bounds keep i within -128 to 127;
            // -71 becomes the byte 0xB9, 185 unsigned.
            key[0] = (byte)i;
            // Only the 32-bit word is compared, not the full 20-byte digest; the first candidate
            // in ascending order whose word equals the target wins, even if a later candidate
            // would also match.
            if (sha1Word(key) == 1332773852)
                break;
        }
        // Index 1 is searched with index 0 already fixed, so changing index 0's range or target
        // changes the array this loop and every later loop hashes. It tries -78 to -58, 21 values,
        // falling back to -58.
        for(int i = -78;i < -57;i ++){
            key[1] = (byte)i;
            if (sha1Word(key) == 1518408002)
                break;
        }
        for(int i = 27;i < 43;i ++){
            key[2] = (byte)i;
            if (sha1Word(key) == 686782176)
                break;
        }
        for(int i = 115;i < 128;i ++){
            key[3] = (byte)i;
            if (sha1Word(key) == -1925971396)
                break;
        }
        // Index 4 tries -46 up to -33, 14 values, hashed with indexes 0 to 3 set and 1250 zero
        // bytes after it; if nothing matches it keeps -33.
        for(int i = -46;i < -32;i ++){
            key[4] = (byte)i;
            if (sha1Word(key) == -1208102017)
                break;
        }
        for(int i = -111;i < -94;i ++){
            key[5] = (byte)i;
            if (sha1Word(key) == -539105855)
                break;
        }
        for(int i = -57;i < -46;i ++){
            key[6] = (byte)i;
            if (sha1Word(key) == 1905380191)
                break;
        }
        for(int i = -22;i < -7;i ++){
            key[7] = (byte)i;
            if (sha1Word(key) == 573242614)
                break;
        }
        // Index 8 ranges over 25 to 40, 16 values, so in the worst case this loop costs 16 hashes
        // of 1255 bytes each; without a match the byte stays at 40.
        for(int i = 25;i < 41;i ++){
            key[8] = (byte)i;
            if (sha1Word(key) == -1356429500)
                break;
        }
        for(int i = 80;i < 86;i ++){
            key[9] = (byte)i;
            if (sha1Word(key) == 233369684)
                break;
        }
        for(int i = 104;i < 120;i ++){
            key[10] = (byte)i;
            if (sha1Word(key) == 1163737098)
                break;
        }
        for(int i = 117;i < 128;i ++){
            key[11] = (byte)i;
            if (sha1Word(key) == -1640046688)
                break;
        }
        // The upper bound 128 lets i reach 127, the largest byte, and ends the loop before
        // (byte)128 would wrap to -128; index 12 tries 112 to 127 and falls back to 127.
        for(int i = 112;i < 128;i ++){
            key[12] = (byte)i;
            if (sha1Word(key) == -335624125)
                break;
        }
        for(int i = 12;i < 30;i ++){
            key[13] = (byte)i;
            if (sha1Word(key) == 1265418741)
                break;
        }
        for(int i = -33;i < -19;i ++){
            key[14] = (byte)i;
            if (sha1Word(key) == 1145898941)
                break;
        }
        for(int i = -61;i < -43;i ++){
            key[15] = (byte)i;
            if (sha1Word(key) == 1657502669)
                break;
        }
        // Index 16 has 17 candidates, 43 to 59; each word is computed with 16 filled bytes ahead
        // of it and 1238 zeros behind it, and 59 remains if no word matches.
        for(int i = 43;i < 60;i ++){
            key[16] = (byte)i;
            if (sha1Word(key) == -1997146176)
                break;
        }
        for(int i = -40;i < -13;i ++){
            key[17] = (byte)i;
            if (sha1Word(key) == -209502077)
                break;
        }
        for(int i = 93;i < 107;i ++){
            key[18] = (byte)i;
            if (sha1Word(key) == -1816027562)
                break;
        }
        for(int i = -110;i < -92;i ++){
            key[19] = (byte)i;
            if (sha1Word(key) == 1145589364)
                break;
        }
        // Index 20 tries -83 to -70, 14 values; as a byte -83 is 0xAD, 173 unsigned, and the last
        // try, -70, stays when the target is never hit.
        for(int i = -83;i < -69;i ++){
            key[20] = (byte)i;
            if (sha1Word(key) == -1432337612)
                break;
        }
        for(int i = -18;i < -3;i ++){
            key[21] = (byte)i;
            if (sha1Word(key) == 1546877103)
                break;
        }
        for(int i = 106;i < 111;i ++){
            key[22] = (byte)i;
            if (sha1Word(key) == -1859342173)
                break;
        }
        for(int i = 24;i < 45;i ++){
            key[23] = (byte)i;
            if (sha1Word(key) == 1746348609)
                break;
        }
        // Index 24 covers -101 to -92, 10 values; each failed candidate is overwritten by the next
        // write to the same index, so no reset step is needed between tries.
        for(int i = -101;i < -91;i ++){
            key[24] = (byte)i;
            if (sha1Word(key) == 1309765775)
                break;
        }
        for(int i = -95;i < -75;i ++){
            key[25] = (byte)i;
            if (sha1Word(key) == -161742779)
                break;
        }
        for(int i = 99;i < 125;i ++){
            key[26] = (byte)i;
            if (sha1Word(key) == -1545990888)
                break;
        }
        for(int i = -66;i < -56;i ++){
            key[27] = (byte)i;
            if (sha1Word(key) == -612211443)
                break;
        }
        // Index 28 tries 117 to 127, 11 values, ending on 127 when nothing matches; later loops
        // then hash whatever value this loop left behind.
        for(int i = 117;i < 128;i ++){
            key[28] = (byte)i;
            if (sha1Word(key) == 1090384796)
                break;
        }
        for(int i = 23;i < 42;i ++){
            key[29] = (byte)i;
            if (sha1Word(key) == -1071109915)
                break;
        }
        for(int i = 61;i < 90;i ++){
            key[30] = (byte)i;
            if (sha1Word(key) == -1784437159)
                break;
        }
        for(int i = 15;i < 34;i ++){
            key[31] = (byte)i;
            if (sha1Word(key) == -1746837654)
                break;
        }
        // Index 32 tries -27 through -12, 16 candidates, with -12 as the fallback; 1222 bytes
        // after it are still zero at each of these checks.
        for(int i = -27;i < -11;i ++){
            key[32] = (byte)i;
            if (sha1Word(key) == 1354057282)
                break;
        }
        for(int i = -116;i < -95;i ++){
            key[33] = (byte)i;
            if (sha1Word(key) == -1225908231)
                break;
        }
        for(int i = -5;i < 6;i ++){
            key[34] = (byte)i;
            if (sha1Word(key) == 829460910)
                break;
        }
        for(int i = 27;i < 46;i ++){
            key[35] = (byte)i;
            if (sha1Word(key) == 1346343193)
                break;
        }
        // Index 36 tries -2 to 14, which includes 0. With index 36 at 0 the array is exactly the
        // one index 35 was matched on, whose word is 1346343193, so if index 35 broke on a match,
        // 0 cannot meet the different target here and the search moves past it.
        for(int i = -2;i < 15;i ++){
            key[36] = (byte)i;
            if (sha1Word(key) == 2130528958)
                break;
        }
        for(int i = -2;i < 21;i ++){
            key[37] = (byte)i;
            if (sha1Word(key) == 1585840344)
                break;
        }
        for(int i = -56;i < -42;i ++){
            key[38] = (byte)i;
            if (sha1Word(key) == 1149507805)
                break;
        }
        for(int i = -74;i < -57;i ++){
            key[39] = (byte)i;
            if (sha1Word(key) == -1781327876)
                break;
        }
        // Index 40 tries 112 to 127, 16 values, falling back to 127; like several ranges below, it
        // ends at the largest byte value.
        for(int i = 112;i < 128;i ++){
            key[40] = (byte)i;
            if (sha1Word(key) == -164916187)
                break;
        }
        for(int i = 27;i < 45;i ++){
            key[41] = (byte)i;
            if (sha1Word(key) == 1113566874)
                break;
        }
        for(int i = -107;i < -86;i ++){
            key[42] = (byte)i;
            if (sha1Word(key) == 452934492)
                break;
        }
        for(int i = -87;i < -63;i ++){
            key[43] = (byte)i;
            if (sha1Word(key) == 1372511801)
                break;
        }
        // Index 44 tries -127 up to -108, 20 candidates; in the worst case that is 20 SHA-1 runs
        // over the full array, leaving -108 if none matches.
        for(int i = -127;i < -107;i ++){
            key[44] = (byte)i;
            if (sha1Word(key) == 2121698374)
                break;
        }
        for(int i = -89;i < -68;i ++){
            key[45] = (byte)i;
            if (sha1Word(key) == 436576812)
                break;
        }
        for(int i = -56;i < -26;i ++){
            key[46] = (byte)i;
            if (sha1Word(key) == 931774304)
                break;
        }
        for(int i = -29;i < -15;i ++){
            key[47] = (byte)i;
            if (sha1Word(key) == -551587421)
                break;
        }
        // Index 48 has 18 candidates, 15 to 32; during each check 48 bytes are already fixed
        // before it and 1206 zeros follow it.
        for(int i = 15;i < 33;i ++){
            key[48] = (byte)i;
            if (sha1Word(key) == -1509273417)
                break;
        }
        for(int i = 108;i < 128;i ++){
            key[49] = (byte)i;
            if (sha1Word(key) == 1956396265)
                break;
        }
        for(int i = -92;i < -73;i ++){
            key[50] = (byte)i;
            if (sha1Word(key) == 178736678)
                break;
        }
        for(int i = -26;i < -6;i ++){
            key[51] = (byte)i;
            if (sha1Word(key) == 467305195)
                break;
        }
        // Index 52 tries 21 to 36, 16 values, falling back to 36; the target 2140661833 is
        // positive, so the matching digest starts with a byte below 0x80.
        for(int i = 21;i < 37;i ++){
            key[52] = (byte)i;
            if (sha1Word(key) == 2140661833)
                break;
        }
        for(int i = -122;i < -107;i ++){
            key[53] = (byte)i;
            if (sha1Word(key) == 1998953852)
                break;
        }
        for(int i = -36;i < -23;i ++){
            key[54] = (byte)i;
            if (sha1Word(key) == -2122758037)
                break;
        }
        for(int i = 10;i < 22;i ++){
            key[55] = (byte)i;
            if (sha1Word(key) == 1358161202)
                break;
        }
        // Index 56 tries -85 to -70, 16 values; its target -64983697 is negative, so the matching
        // digest's first byte is 0x80 or above, and -70 stays if no word matches.
        for(int i = -85;i < -69;i ++){
            key[56] = (byte)i;
            if (sha1Word(key) == -64983697)
                break;
        }
        for(int i = 5;i < 22;i ++){
            key[57] = (byte)i;
            if (sha1Word(key) == -435711257)
                break;
        }
        for(int i = 52;i < 69;i ++){
            key[58] = (byte)i;
            if (sha1Word(key) == 2025674582)
                break;
        }
        for(int i = 7;i < 15;i ++){
            key[59] = (byte)i;
            if (sha1Word(key) == -1250582200)
                break;
        }
        // Index 60 spans -16 to 7, 24 values, and 0 is among them; 0 reproduces the array index 59
        // was matched on, whose target -1250582200 differs from -323414353, so 0 fails whenever
        // index 59 matched.
        for(int i = -16;i < 8;i ++){
            key[60] = (byte)i;
            if (sha1Word(key) == -323414353)
                break;
        }
        for(int i = -55;i < -46;i ++){
            key[61] = (byte)i;
            if (sha1Word(key) == 318502112)
                break;
        }
        for(int i = -106;i < -92;i ++){
            key[62] = (byte)i;
            if (sha1Word(key) == -323435871)
                break;
        }
        for(int i = 53;i < 71;i ++){
            key[63] = (byte)i;
            if (sha1Word(key) == 938468014)
                break;
        }
        // Index 64 tries -48 to -37, 12 values, falling back to -37; its target holds only while
        // the 64 bytes before it keep the values their own searches chose.
        for(int i = -48;i < -36;i ++){
            key[64] = (byte)i;
            if (sha1Word(key) == -2134455028)
                break;
        }
        for(int i = 121;i < 128;i ++){
            key[65] = (byte)i;
            if (sha1Word(key) == -1989697233)
                break;
        }
        for(int i = -30;i < -22;i ++){
            key[66] = (byte)i;
            if (sha1Word(key) == 1873880282)
                break;
        }
        for(int i = -2;i < 10;i ++){
            key[67] = (byte)i;
            if (sha1Word(key) == -981624519)
                break;
        }
        // Index 68 tries -73 through -59, 15 values; with no match it keeps -59, and the 1186
        // trailing zeros are part of every hash here.
        for(int i = -73;i < -58;i ++){
            key[68] = (byte)i;
            if (sha1Word(key) == -1902345921)
                break;
        }
        for(int i = 29;i < 55;i ++){
            key[69] = (byte)i;
            if (sha1Word(key) == 647685160)
                break;
        }
        for(int i = 70;i < 88;i ++){
            key[70] = (byte)i;
            if (sha1Word(key) == 1870299903)
                break;
        }
        for(int i = 54;i < 70;i ++){
            key[71] = (byte)i;
            if (sha1Word(key) == -1310954188)
                break;
        }
        // Index 72 tries 108 to 127, 20 candidates; as with index 12, stopping below 128 keeps i
        // inside the byte range before the cast.
        for(int i = 108;i < 128;i ++){
            key[72] = (byte)i;
            if (sha1Word(key) == -2038262722)
                break;
        }
        for(int i = -49;i < -42;i ++){
            key[73] = (byte)i;
            if (sha1Word(key) == -1517116129)
                break;
        }
        for(int i = 2;i < 21;i ++){
            key[74] = (byte)i;
            if (sha1Word(key) == 201191862)
                break;
        }
        for(int i = -46;i < -42;i ++){
            key[75] = (byte)i;
            if (sha1Word(key) == -1413480578)
                break;
        }
        // Index 76 tries 59 to 71, 13 candidates; 71 is left in place when none matches, with 76
        // bytes filled before it and 1178 zeros after.
        for(int i = 59;i < 72;i ++){
            key[76] = (byte)i;
            if (sha1Word(key) == 721830120)
                break;
        }
        for(int i = -86;i < -79;i ++){
            key[77] = (byte)i;
            if (sha1Word(key) == 987483532)
                break;
        }
        for(int i = 68;i < 89;i ++){
            key[78] = (byte)i;
            if (sha1Word(key) == 1126930067)
                break;
        }
        for(int i = -18;i < -4;i ++){
            key[79] = (byte)i;
            if (sha1Word(key) == 295932492)
                break;
        }
        // Index 80 tries -30 to -6, 25 values, one of the wider ranges; that is up to 25
        // full-array hashes, leaving -6 if the target is never reached.
        for(int i = -30;i < -5;i ++){
            key[80] = (byte)i;
            if (sha1Word(key) == 1335561261)
                break;
        }
        for(int i = -52;i < -35;i ++){
            key[81] = (byte)i;
            if (sha1Word(key) == 1975827740)
                break;
        }
        for(int i = 107;i < 124;i ++){
            key[82] = (byte)i;
            if (sha1Word(key) == -1285963361)
                break;
        }
        for(int i = 124;i < 128;i ++){
            key[83] = (byte)i;
            if (sha1Word(key) == -650725865)
                break;
        }
        // Index 84 has only 8 candidates, 87 to 94, so it needs at most 8 hashes; 94 remains if
        // none matches.
        for(int i = 87;i < 95;i ++){
            key[84] = (byte)i;
            if (sha1Word(key) == -472937136)
                break;
        }
        for(int i = 111;i < 128;i ++){
            key[85] = (byte)i;
            if (sha1Word(key) == 977190655)
                break;
        }
        for(int i = 23;i < 38;i ++){
            key[86] = (byte)i;
            if (sha1Word(key) == 428009960)
                break;
        }
        for(int i = 90;i < 113;i ++){
            key[87] = (byte)i;
            if (sha1Word(key) == 1645675789)
                break;
        }
        // Index 88 tries -117 to -96, 22 candidates; as unsigned bytes these run from 139 to 160,
        // and -96 stays if no word matches.
        for(int i = -117;i < -95;i ++){
            key[88] = (byte)i;
            if (sha1Word(key) == -1160710073)
                break;
        }
        for(int i = 61;i < 77;i ++){
            key[89] = (byte)i;
            if (sha1Word(key) == -1916507449)
                break;
        }
        for(int i = 31;i < 48;i ++){
            key[90] = (byte)i;
            if (sha1Word(key) == -738121654)
                break;
        }
        for(int i = 121;i < 126;i ++){
            key[91] = (byte)i;
            if (sha1Word(key) == 248435998)
                break;
        }
        // Index 92 tries 18 to 30, 13 values, with 92 bytes fixed before it and 1162 zero bytes
        // after it; the fallback is 30.
        for(int i = 18;i < 31;i ++){
            key[92] = (byte)i;
            if (sha1Word(key) == 362697516)
                break;
        }
        for(int i = 68;i < 80;i ++){
            key[93] = (byte)i;
            if (sha1Word(key) == 818123670)
                break;
        }
        // Index 94's range holds only -126, so the loop writes -126 once and that value stays
        // whether or not the word matches; with one candidate the check cannot change the outcome.
        for(int i = -126;i < -125;i ++){
            key[94] = (byte)i;
            if (sha1Word(key) == 780255561)
                break;
        }
        for(int i = -106;i < -89;i ++){
            key[95] = (byte)i;
            if (sha1Word(key) == -906007167)
                break;
        }
        // Index 96 tries -31 to -22, 10 values; -22 is kept if none of the ten words equals
        // 1784343971.
        for(int i = -31;i < -21;i ++){
            key[96] = (byte)i;
            if (sha1Word(key) == 1784343971)
                break;
        }
        for(int i = 3;i < 25;i ++){
            key[97] = (byte)i;
            if (sha1Word(key) == 999682550)
                break;
        }
        for(int i = -71;i < -42;i ++){
            key[98] = (byte)i;
            if (sha1Word(key) == 299953884)
                break;
        }
        for(int i = -121;i < -98;i ++){
            key[99] = (byte)i;
            if (sha1Word(key) == 1353065278)
                break;
        }
        // Index 100 has 18 candidates, -120 to -103; it is checked against 1154 trailing zeros,
        // and -103 stays without a match.
        for(int i = -120;i < -102;i ++){
            key[100] = (byte)i;
            if (sha1Word(key) == -1195523870)
                break;
        }
        for(int i = -28;i < -14;i ++){
            key[101] = (byte)i;
            if (sha1Word(key) == -1191796049)
                break;
        }
        for(int i = -11;i < 3;i ++){
            key[102] = (byte)i;
            if (sha1Word(key) == -2002041117)
                break;
        }
        for(int i = -98;i < -73;i ++){
            key[103] = (byte)i;
            if (sha1Word(key) == -1583950804)
                break;
        }
        // Index 104 ranges over 31 to 50, 20 values; the first value in that order whose word
        // equals 1560420824 is kept, and otherwise 50.
        for(int i = 31;i < 51;i ++){
            key[104] = (byte)i;
            if (sha1Word(key) == 1560420824)
                break;
        }
        for(int i = -67;i < -48;i ++){
            key[105] = (byte)i;
            if (sha1Word(key) == -716102031)
                break;
        }
        for(int i = -41;i < -32;i ++){
            key[106] = (byte)i;
            if (sha1Word(key) == 2085455587)
                break;
        }
        for(int i = -17;i < 0;i ++){
            key[107] = (byte)i;
            if (sha1Word(key) == -1070316507)
                break;
        }
        // Index 108 tries 94 to 107, 14 candidates, with 107 as the fallback; 1146 bytes after it
        // are still zero.
        for(int i = 94;i < 108;i ++){
            key[108] = (byte)i;
            if (sha1Word(key) == -2028992067)
                break;
        }
        for(int i = -48;i < -41;i ++){
            key[109] = (byte)i;
            if (sha1Word(key) == 277113961)
                break;
        }
        for(int i = -97;i < -81;i ++){
            key[110] = (byte)i;
            if (sha1Word(key) == 1320089705)
                break;
        }
        for(int i = -72;i < -58;i ++){
            key[111] = (byte)i;
            if (sha1Word(key) == 357978600)
                break;
        }
        // Index 112 tries -3 to 10, reaching 0 on its fourth try; 0 recreates the array index 111
        // ended on, so if that loop matched 357978600, 0 yields that word rather than -641149442
        // and the search moves on.
        for(int i = -3;i < 11;i ++){
            key[112] = (byte)i;
            if (sha1Word(key) == -641149442)
                break;
        }
        for(int i = 122;i < 128;i ++){
            key[113] = (byte)i;
            if (sha1Word(key) == -1941696331)
                break;
        }
        for(int i = -30;i < -10;i ++){
            key[114] = (byte)i;
            if (sha1Word(key) == 224663647)
                break;
        }
        for(int i = 37;i < 47;i ++){
            key[115] = (byte)i;
            if (sha1Word(key) == -251708553)
                break;
        }
        // Index 116 tries -10 to 2, 13 values including 0, falling back to 2; as at index 112, 0
        // is ruled out whenever index 115 matched, since its target -251708553 differs from
        // 2099670209.
        for(int i = -10;i < 3;i ++){
            key[116] = (byte)i;
            if (sha1Word(key) == 2099670209)
                break;
        }
        for(int i = -30;i < -20;i ++){
            key[117] = (byte)i;
            if (sha1Word(key) == -420791816)
                break;
        }
        for(int i = -97;i < -69;i ++){
            key[118] = (byte)i;
            if (sha1Word(key) == 1686261658)
                break;
        }
        for(int i = -78;i < -67;i ++){
            key[119] = (byte)i;
            if (sha1Word(key) == 1513049713)
                break;
        }
        // Index 120 has 28 candidates, -44 to -17, with -17 as the fallback; at 28 tries this loop
        // can hash up to 28 × 1255 = 35140 bytes.
        for(int i = -44;i < -16;i ++){
            key[120] = (byte)i;
            if (sha1Word(key) == 779899779)
                break;
        }
        for(int i = 62;i < 78;i ++){
            key[121] = (byte)i;
            if (sha1Word(key) == -1573462917)
                break;
        }
        for(int i = -20;i < 6;i ++){
            key[122] = (byte)i;
            if (sha1Word(key) == -659314687)
                break;
        }
        for(int i = 23;i < 50;i ++){
            key[123] = (byte)i;
            if (sha1Word(key) == -431805321)
                break;
        }
        // Index 124 tries 103 to 127, 25 values, falling back to 127, with 124 bytes set before it
        // and 1130 zeros after.
        for(int i = 103;i < 128;i ++){
            key[124] = (byte)i;
            if (sha1Word(key) == 1743666368)
                break;
        }
        for(int i = 32;i < 59;i ++){
            key[125] = (byte)i;
            if (sha1Word(key) == -1153858028)
                break;
        }
        for(int i = -128;i < -123;i ++){
            key[126] = (byte)i;
            if (sha1Word(key) == 440726413)
                break;
        }
        for(int i = 101;i < 118;i ++){
            key[127] = (byte)i;
            if (sha1Word(key) == -1617924436)
                break;
        }
        // Index 128 runs over 10 to 29, 20 values; 128 bytes precede it and 1126 zeros follow it
        // during these checks, and 29 is the fallback.
        for(int i = 10;i < 30;i ++){
            key[128] = (byte)i;
            if (sha1Word(key) == 1681586571)
                break;
        }
        for(int i = 54;i < 67;i ++){
            key[129] = (byte)i;
            if (sha1Word(key) == 2085171008)
                break;
        }
        for(int i = 101;i < 112;i ++){
            key[130] = (byte)i;
            if (sha1Word(key) == -80467621)
                break;
        }
        for(int i = 22;i < 38;i ++){
            key[131] = (byte)i;
            if (sha1Word(key) == -74766749)
                break;
        }
        // Index 132 tries 24 to 37, 14 values, and keeps 37 when no word matches.
        for(int i = 24;i < 38;i ++){
            key[132] = (byte)i;
            if (sha1Word(key) == -277628037)
                break;
        }
        for(int i = -44;i < -18;i ++){
            key[133] = (byte)i;
            if (sha1Word(key) == -616275551)
                break;
        }
        for(int i = 110;i < 124;i ++){
            key[134] = (byte)i;
            if (sha1Word(key) == 518960825)
                break;
        }
        for(int i = 57;i < 69;i ++){
            key[135] = (byte)i;
            if (sha1Word(key) == 1182576309)
                break;
        }
        // Index 136 has 18 candidates, 61 to 78, with 78 as the fallback; the tail after it is
        // 1118 zero bytes.
        for(int i = 61;i < 79;i ++){
            key[136] = (byte)i;
            if (sha1Word(key) == 2082348912)
                break;
        }
        for(int i = -95;i < -87;i ++){
            key[137] = (byte)i;
            if (sha1Word(key) == 1570175069)
                break;
        }
        for(int i = -15;i < 5;i ++){
            key[138] = (byte)i;
            if (sha1Word(key) == -2087806342)
                break;
        }
        for(int i = 85;i < 98;i ++){
            key[139] = (byte)i;
            if (sha1Word(key) == 40662998)
                break;
        }
        // Index 140 tries 99 to 111, 13 values; the positive target 449515865 means the match has
        // a digest whose first byte is below 0x80.
        for(int i = 99;i < 112;i ++){
            key[140] = (byte)i;
            if (sha1Word(key) == 449515865)
                break;
        }
        for(int i = 59;i < 76;i ++){
            key[141] = (byte)i;
            if (sha1Word(key) == -656409687)
                break;
        }
        for(int i = -126;i < -117;i ++){
            key[142] = (byte)i;
            if (sha1Word(key) == -488078393)
                break;
        }
        for(int i = -76;i < -60;i ++){
            key[143] = (byte)i;
            if (sha1Word(key) == 225117077)
                break;
        }
        // Index 144 has 10 candidates, 21 to 30; 30 remains if none matches, and at most 10 hashes
        // run.
        for(int i = 21;i < 31;i ++){
            key[144] = (byte)i;
            if (sha1Word(key) == -1277876053)
                break;
        }
        for(int i = -85;i < -75;i ++){
            key[145] = (byte)i;
            if (sha1Word(key) == 1848078090)
                break;
        }
        for(int i = -103;i < -78;i ++){
            key[146] = (byte)i;
            if (sha1Word(key) == -1685902085)
                break;
        }
        for(int i = -36;i < -21;i ++){
            key[147] = (byte)i;
            if (sha1Word(key) == -63399054)
                break;
        }
        // Index 148 tries 30 to 43, 14 values, with 43 as the fallback and 1106 zeros after it at
        // each check.
        for(int i = 30;i < 44;i ++){
            key[148] = (byte)i;
            if (sha1Word(key) == 1242717877)
                break;
        }
        for(int i = -115;i < -101;i ++){
            key[149] = (byte)i;
            if (sha1Word(key) == -374573591)
                break;
        }
        for(int i = -20;i < 6;i ++){
            key[150] = (byte)i;
            if (sha1Word(key) == -196365930)
                break;
        }
        for(int i = 24;i < 39;i ++){
            key[151] = (byte)i;
            if (sha1Word(key) == -1194972999)
                break;
        }
        // Index 152 tries -65 to -42, 24 values; unsigned these are 191 to 214, and -42 stays if
        // no word matches.
        for(int i = -65;i < -41;i ++){
            key[152] = (byte)i;
            if (sha1Word(key) == -1218716054)
                break;
        }
        for(int i = 112;i < 118;i ++){
            key[153] = (byte)i;
            if (sha1Word(key) == 1215816855)
                break;
        }
        for(int i = 67;i < 80;i ++){
            key[154] = (byte)i;
            if (sha1Word(key) == 1014250469)
                break;
        }
        for(int i = -103;i < -89;i ++){
            key[155] = (byte)i;
            if (sha1Word(key) == 2111036103)
                break;
        }
        // Index 156 tries 114 to 127, 14 candidates ending at the top byte value 127, which is
        // also the fallback.
        for(int i = 114;i < 128;i ++){
            key[156] = (byte)i;
            if (sha1Word(key) == 169467035)
                break;
        }
        for(int i = 38;i < 62;i ++){
            key[157] = (byte)i;
            if (sha1Word(key) == -888603174)
                break;
        }
        for(int i = 43;i < 67;i ++){
            key[158] = (byte)i;
            if (sha1Word(key) == 717126928)
                break;
        }
        for(int i = 71;i < 81;i ++){
            key[159] = (byte)i;
            if (sha1Word(key) == 215326311)
                break;
        }
        // Index 160 has just 4 candidates, -88 to -85; a range this narrow needs at most 4 hashes
        // and falls back to -85.
        for(int i = -88;i < -84;i ++){
            key[160] = (byte)i;
            if (sha1Word(key) == 1726226027)
                break;
        }
        for(int i = -66;i < -43;i ++){
            key[161] = (byte)i;
            if (sha1Word(key) == 1570242697)
                break;
        }
        // Index 162 chooses between 117 and 118 only: if 117's word misses, 118 is written and
        // kept even when its word misses too.
        for(int i = 117;i < 119;i ++){
            key[162] = (byte)i;
            if (sha1Word(key) == -684960526)
                break;
        }
        for(int i = -91;i < -75;i ++){
            key[163] = (byte)i;
            if (sha1Word(key) == 1348346540)
                break;
        }
        // Index 164 has 4 candidates, 30 to 33, with 33 as the fallback; 164 bytes are fixed ahead
        // of it.
        for(int i = 30;i < 34;i ++){
            key[164] = (byte)i;
            if (sha1Word(key) == -281099241)
                break;
        }
        for(int i = -19;i < -11;i ++){
            key[165] = (byte)i;
            if (sha1Word(key) == 403838266)
                break;
        }
        for(int i = 45;i < 60;i ++){
            key[166] = (byte)i;
            if (sha1Word(key) == 1903357346)
                break;
        }
        for(int i = 44;i < 53;i ++){
            key[167] = (byte)i;
            if (sha1Word(key) == -608742443)
                break;
        }
        // Index 168 tries -40 to -30, 11 values, with 1086 zeros after it at each check and -30 as
        // the fallback.
        for(int i = -40;i < -29;i ++){
            key[168] = (byte)i;
            if (sha1Word(key) == -85663386)
                break;
        }
        for(int i = -119;i < -101;i ++){
            key[169] = (byte)i;
            if (sha1Word(key) == -733899973)
                break;
        }
        for(int i = 40;i < 51;i ++){
            key[170] = (byte)i;
            if (sha1Word(key) == 1124893575)
                break;
        }
        for(int i = 78;i < 89;i ++){
            key[171] = (byte)i;
            if (sha1Word(key) == -1390740731)
                break;
        }
        // Index 172 has 6 candidates, 103 to 108, falling back to 108 if the word never equals
        // 823152815.
        for(int i = 103;i < 109;i ++){
            key[172] = (byte)i;
            if (sha1Word(key) == 823152815)
                break;
        }
        for(int i = -25;i < -22;i ++){
            key[173] = (byte)i;
            if (sha1Word(key) == 64656599)
                break;
        }
        for(int i = -54;i < -34;i ++){
            key[174] = (byte)i;
            if (sha1Word(key) == 153667786)
                break;
        }
        for(int i = -92;i < -65;i ++){
            key[175] = (byte)i;
            if (sha1Word(key) == 780559645)
                break;
        }
        // Index 176 has 9 candidates, 90 to 98; 98 is kept if no word equals 498682594.
        for(int i = 90;i < 99;i ++){
            key[176] = (byte)i;
            if (sha1Word(key) == 498682594)
                break;
        }
        for(int i = 4;i < 23;i ++){
            key[177] = (byte)i;
            if (sha1Word(key) == 1094445605)
                break;
        }
        for(int i = 15;i < 43;i ++){
            key[178] = (byte)i;
            if (sha1Word(key) == -946214978)
                break;
        }
        for(int i = -128;i < -118;i ++){
            key[179] = (byte)i;
            if (sha1Word(key) == -369002859)
                break;
        }
        // Index 180 starts at -128, the smallest byte, 0x80 or 128 unsigned, and goes up to -113,
        // 16 values, with -113 as the fallback.
        for(int i = -128;i < -112;i ++){
            key[180] = (byte)i;
            if (sha1Word(key) == -350744060)
                break;
        }
        for(int i = -50;i < -33;i ++){
            key[181] = (byte)i;
            if (sha1Word(key) == 1331697876)
                break;
        }
        for(int i = 108;i < 124;i ++){
            key[182] = (byte)i;
            if (sha1Word(key) == 392292724)
                break;
        }
        for(int i = 71;i < 77;i ++){
            key[183] = (byte)i;
            if (sha1Word(key) == -1845542049)
                break;
        }
        // Index 184 has 19 candidates, 23 to 41, falling back to 41, with 1070 zeros still
        // following it.
        for(int i = 23;i < 42;i ++){
            key[184] = (byte)i;
            if (sha1Word(key) == 870095536)
                break;
        }
        for(int i = 8;i < 18;i ++){
            key[185] = (byte)i;
            if (sha1Word(key) == -802267660)
                break;
        }
        for(int i = -77;i < -55;i ++){
            key[186] = (byte)i;
            if (sha1Word(key) == -477787701)
                break;
        }
        for(int i = -93;i < -66;i ++){
            key[187] = (byte)i;
            if (sha1Word(key) == -462718961)
                break;
        }
        // Index 188 tries -12 to 7, 20 values with 0 as the thirteenth; 0 fails if index 187
        // matched, since it reproduces that array and its word -462718961.
        for(int i = -12;i < 8;i ++){
            key[188] = (byte)i;
            if (sha1Word(key) == 1101021146)
                break;
        }
        for(int i = 40;i < 59;i ++){
            key[189] = (byte)i;
            if (sha1Word(key) == 100687641)
                break;
        }
        for(int i = 65;i < 80;i ++){
            key[190] = (byte)i;
            if (sha1Word(key) == -863631510)
                break;
        }
        for(int i = -73;i < -51;i ++){
            key[191] = (byte)i;
            if (sha1Word(key) == -1985808410)
                break;
        }
        // Index 192 has 5 candidates, -128 to -124, falling back to -124.
        for(int i = -128;i < -123;i ++){
            key[192] = (byte)i;
            if (sha1Word(key) == -1374076088)
                break;
        }
        // Index 193 has two candidates, 74 and 75; 75 is left in place if 74's word misses,
        // whatever 75's word turns out to be.
        for(int i = 74;i < 76;i ++){
            key[193] = (byte)i;
            if (sha1Word(key) == -1515955194)
                break;
        }
        for(int i = -72;i < -60;i ++){
            key[194] = (byte)i;
            if (sha1Word(key) == -1838768881)
                break;
        }
        for(int i = -98;i < -89;i ++){
            key[195] = (byte)i;
            if (sha1Word(key) == 915831399)
                break;
        }
        // Index 196 tries -75 to -61, 15 values, falling back to -61; 1058 zero bytes follow it.
        for(int i = -75;i < -60;i ++){
            key[196] = (byte)i;
            if (sha1Word(key) == -227217274)
                break;
        }
        for(int i = -25;i < -11;i ++){
            key[197] = (byte)i;
            if (sha1Word(key) == 392116416)
                break;
        }
        for(int i = -51;i < -26;i ++){
            key[198] = (byte)i;
            if (sha1Word(key) == 1826477188)
                break;
        }
        for(int i = -66;i < -57;i ++){
            key[199] = (byte)i;
            if (sha1Word(key) == 918292449)
                break;
        }
        // Index 200 tries 10 to 28, 19 values, falling back to 28; by this point 200 of the 1255
        // bytes, about 16 percent, are fixed.
        for(int i = 10;i < 29;i ++){
            key[200] = (byte)i;
            if (sha1Word(key) == 1014819775)
                break;
        }
        for(int i = -36;i < -29;i ++){
            key[201] = (byte)i;
            if (sha1Word(key) == 591595730)
                break;
        }
        for(int i = -76;i < -61;i ++){
            key[202] = (byte)i;
            if (sha1Word(key) == 639354397)
                break;
        }
        for(int i = -18;i < -6;i ++){
            key[203] = (byte)i;
            if (sha1Word(key) == 434081000)
                break;
        }
        // Index 204 has 17 candidates, 45 to 61, with 61 as the fallback and 204 filled bytes
        // before it.
        for(int i = 45;i < 62;i ++){
            key[204] = (byte)i;
            if (sha1Word(key) == 2072266813)
                break;
        }
        for(int i = 15;i < 27;i ++){
            key[205] = (byte)i;
            if (sha1Word(key) == 1820640996)
                break;
        }
        for(int i = 34;i < 48;i ++){
            key[206] = (byte)i;
            if (sha1Word(key) == -778629207)
                break;
        }
        for(int i = -19;i < -9;i ++){
            key[207] = (byte)i;
            if (sha1Word(key) == 1691097513)
                break;
        }
        // Index 208 tries 45 to 56, 12 values, falling back to 56; 1046 bytes after it are still
        // zero.
        for(int i = 45;i < 57;i ++){
            key[208] = (byte)i;
            if (sha1Word(key) == -569760941)
                break;
        }
        for(int i = -103;i < -81;i ++){
            key[209] = (byte)i;
            if (sha1Word(key) == 1938673114)
                break;
        }
        for(int i = 78;i < 92;i ++){
            key[210] = (byte)i;
            if (sha1Word(key) == -1531707846)
                break;
        }
        for(int i = -3;i < 14;i ++){
            key[211] = (byte)i;
            if (sha1Word(key) == -30502923)
                break;
        }
        // Index 212 has 28 candidates, -126 to -99; that is up to 28 hashes, with -99 as the
        // fallback.
        for(int i = -126;i < -98;i ++){
            key[212] = (byte)i;
            if (sha1Word(key) == 228542063)
                break;
        }
        for(int i = 93;i < 110;i ++){
            key[213] = (byte)i;
            if (sha1Word(key) == 926765678)
                break;
        }
        for(int i = -101;i < -72;i ++){
            key[214] = (byte)i;
            if (sha1Word(key) == 1117982994)
                break;
        }
        for(int i = -90;i < -77;i ++){
            key[215] = (byte)i;
            if (sha1Word(key) == 1271754274)
                break;
        }
        // Index 216 tries -6 to 12, reaching 0 on the seventh try; as with the other ranges that
        // cross zero, 0 only repeats index 215's final array and word, and 12 is the fallback.
        for(int i = -6;i < 13;i ++){
            key[216] = (byte)i;
            if (sha1Word(key) == 259894013)
                break;
        }
        for(int i = 33;i < 56;i ++){
            key[217] = (byte)i;
            if (sha1Word(key) == -2098923027)
                break;
        }
        for(int i = 67;i < 82;i ++){
            key[218] = (byte)i;
            if (sha1Word(key) == -741433915)
                break;
        }
        for(int i = 0;i < 17;i ++){
            key[219] = (byte)i;
            if (sha1Word(key) == -52483720)
                break;
        }
        // Index 220 has 24 candidates, 19 to 42, falling back to 42, with 1034 zeros after it.
        for(int i = 19;i < 43;i ++){
            key[220] = (byte)i;
            if (sha1Word(key) == 327306033)
                break;
        }
        for(int i = 22;i < 45;i ++){
            key[221] = (byte)i;
            if (sha1Word(key) == -137347062)
                break;
        }
        for(int i = -87;i < -72;i ++){
            key[222] = (byte)i;
            if (sha1Word(key) == 1227820207)
                break;
        }
        for(int i = 112;i < 120;i ++){
            key[223] = (byte)i;
            if (sha1Word(key) == 1589943175)
                break;
        }
        // Index 224 tries -8 to 16, 25 values across zero, falling back to 16; its 0 candidate
        // repeats index 223's array, whose target 1589943175 is not this one.
        for(int i = -8;i < 17;i ++){
            key[224] = (byte)i;
            if (sha1Word(key) == 1310914968)
                break;
        }
        for(int i = 85;i < 105;i ++){
            key[225] = (byte)i;
            if (sha1Word(key) == 1265972353)
                break;
        }
        for(int i = 45;i < 54;i ++){
            key[226] = (byte)i;
            if (sha1Word(key) == 1335546274)
                break;
        }
        for(int i = -25;i < -12;i ++){
            key[227] = (byte)i;
            if (sha1Word(key) == 89704666)
                break;
        }
        // Index 228 tries 88 to 107, 20 values; 1026 bytes after it are still zero, and 107 is the
        // fallback.
        for(int i = 88;i < 108;i ++){
            key[228] = (byte)i;
            if (sha1Word(key) == 1911676297)
                break;
        }
        for(int i = -36;i < -20;i ++){
            key[229] = (byte)i;
            if (sha1Word(key) == -156894087)
                break;
        }
        for(int i = 15;i < 35;i ++){
            key[230] = (byte)i;
            if (sha1Word(key) == -2136478830)
                break;
        }
        for(int i = -47;i < -36;i ++){
            key[231] = (byte)i;
            if (sha1Word(key) == -833798459)
                break;
        }
        // Index 232 tries -13 to -2, 12 values; the range stops short of 0 and leaves -2 when
        // nothing matches.
        for(int i = -13;i < -1;i ++){
            key[232] = (byte)i;
            if (sha1Word(key) == -1741364038)
                break;
        }
        for(int i = 101;i < 108;i ++){
            key[233] = (byte)i;
            if (sha1Word(key) == 1018268988)
                break;
        }
        for(int i = -23;i < -12;i ++){
            key[234] = (byte)i;
            if (sha1Word(key) == 1553283192)
                break;
        }
        for(int i = 67;i < 90;i ++){
            key[235] = (byte)i;
            if (sha1Word(key) == 1953803416)
                break;
        }
        // Index 236 tries -20 to -1, 20 values; i < 0 keeps 0 out of the range, and -1, which is
        // 0xFF, is the fallback.
        for(int i = -20;i < 0;i ++){
            key[236] = (byte)i;
            if (sha1Word(key) == 1304160730)
                break;
        }
        for(int i = 89;i < 93;i ++){
            key[237] = (byte)i;
            if (sha1Word(key) == 289190928)
                break;
        }
        for(int i = 87;i < 105;i ++){
            key[238] = (byte)i;
            if (sha1Word(key) == -1301171792)
                break;
        }
        for(int i = -70;i < -53;i ++){
            key[239] = (byte)i;
            if (sha1Word(key) == -572915116)
                break;
        }
        // Index 240 tries 80 to 96, 17 values, falling back to 96, with 240 bytes already set.
        for(int i = 80;i < 97;i ++){
            key[240] = (byte)i;
            if (sha1Word(key) == 1533207531)
                break;
        }
        for(int i = -128;i < -119;i ++){
            key[241] = (byte)i;
            if (sha1Word(key) == 2103764082)
                break;
        }
        for(int i = -26;i < -12;i ++){
            key[242] = (byte)i;
            if (sha1Word(key) == 968816937)
                break;
        }
        for(int i = 33;i < 56;i ++){
            key[243] = (byte)i;
            if (sha1Word(key) == 963925242)
                break;
        }
        // Index 244 has the single candidate -127, so it is always set to -127; the hash runs once
        // and its result has no effect on the byte.
        for(int i = -127;i < -126;i ++){
            key[244] = (byte)i;
            if (sha1Word(key) == 1928588621)
                break;
        }
        for(int i = -5;i < 5;i ++){
            key[245] = (byte)i;
            if (sha1Word(key) == -2145547736)
                break;
        }
        for(int i = 102;i < 125;i ++){
            key[246] = (byte)i;
            if (sha1Word(key) == -1516208619)
                break;
        }
        for(int i = -47;i < -37;i ++){
            key[247] = (byte)i;
            if (sha1Word(key) == 1646305554)
                break;
        }
        // Index 248 has 21 candidates, 10 to 30, with 30 as the fallback and 1006 zeros following.
        for(int i = 10;i < 31;i ++){
            key[248] = (byte)i;
            if (sha1Word(key) == 2009748411)
                break;
        }
        for(int i = -7;i < 10;i ++){
            key[249] = (byte)i;
            if (sha1Word(key) == 311969204)
                break;
        }
        for(int i = 25;i < 39;i ++){
            key[250] = (byte)i;
            if (sha1Word(key) == -1378286354)
                break;
        }
        for(int i = -83;i < -66;i ++){
            key[251] = (byte)i;
            if (sha1Word(key) == 593746408)
                break;
        }
        // Index 252 tries 84 to 97, 14 values, with 252 filled bytes before it; the fallback is
        // 97.
        for(int i = 84;i < 98;i ++){
            key[252] = (byte)i;
            if (sha1Word(key) == 1553639142)
                break;
        }
        for(int i = -15;i < 9;i ++){
            key[253] = (byte)i;
            if (sha1Word(key) == -259947570)
                break;
        }
        for(int i = -30;i < -2;i ++){
            key[254] = (byte)i;
            if (sha1Word(key) == -1529130814)
                break;
        }
        for(int i = -109;i < -98;i ++){
            key[255] = (byte)i;
            if (sha1Word(key) == -112698742)
                break;
        }
        // Index 256 tries 8 to 17, 10 values, falling back to 17; 998 zeros remain after it.
        for(int i = 8;i < 18;i ++){
            key[256] = (byte)i;
            if (sha1Word(key) == -1116953397)
                break;
        }
        for(int i = 94;i < 110;i ++){
            key[257] = (byte)i;
            if (sha1Word(key) == 1580003123)
                break;
        }
        for(int i = 116;i < 128;i ++){
            key[258] = (byte)i;
            if (sha1Word(key) == -778451467)
                break;
        }
        for(int i = -10;i < 6;i ++){
            key[259] = (byte)i;
            if (sha1Word(key) == -962596104)
                break;
        }
        // Index 260 has 8 candidates, 58 to 65, so at most 8 hashes, falling back to 65.
        for(int i = 58;i < 66;i ++){
            key[260] = (byte)i;
            if (sha1Word(key) == -2137177665)
                break;
        }
        for(int i = -58;i < -49;i ++){
            key[261] = (byte)i;
            if (sha1Word(key) == -533302763)
                break;
        }
        for(int i = -106;i < -82;i ++){
            key[262] = (byte)i;
            if (sha1Word(key) == -1506959243)
                break;
        }
        for(int i = -105;i < -85;i ++){
            key[263] = (byte)i;
            if (sha1Word(key) == 1001494449)
                break;
        }
        // Index 264 tries -114 to -106, 9 values, falling back to -106; 990 bytes after it are
        // zero.
        for(int i = -114;i < -105;i ++){
            key[264] = (byte)i;
            if (sha1Word(key) == -2055209442)
                break;
        }
        for(int i = -57;i < -38;i ++){
            key[265] = (byte)i;
            if (sha1Word(key) == -1594665407)
                break;
        }
        for(int i = 99;i < 126;i ++){
            key[266] = (byte)i;
            if (sha1Word(key) == 1649938427)
                break;
        }
        for(int i = 15;i < 39;i ++){
            key[267] = (byte)i;
            if (sha1Word(key) == -529554220)
                break;
        }
        // Index 268 has 22 candidates, -57 to -36, with -36 as the fallback.
        for(int i = -57;i < -35;i ++){
            key[268] = (byte)i;
            if (sha1Word(key) == -698644140)
                break;
        }
        for(int i = -56;i < -45;i ++){
            key[269] = (byte)i;
            if (sha1Word(key) == -1389645917)
                break;
        }
        for(int i = 31;i < 47;i ++){
            key[270] = (byte)i;
            if (sha1Word(key) == 1764232400)
                break;
        }
        for(int i = 6;i < 21;i ++){
            key[271] = (byte)i;
            if (sha1Word(key) == 436280831)
                break;
        }
        // Index 272 tries -19 to -9, 11 values, falling back to -9, with 982 zeros after it.
        for(int i = -19;i < -8;i ++){
            key[272] = (byte)i;
            if (sha1Word(key) == -1535283013)
                break;
        }
        for(int i = -55;i < -47;i ++){
            key[273] = (byte)i;
            if (sha1Word(key) == -1886704888)
                break;
        }
        for(int i = -98;i < -78;i ++){
            key[274] = (byte)i;
            if (sha1Word(key) == -450787107)
                break;
        }
        for(int i = -68;i < -49;i ++){
            key[275] = (byte)i;
            if (sha1Word(key) == 458214299)
                break;
        }
        // Index 276 tries 43 to 61, 19 values, falling back to 61.
        for(int i = 43;i < 62;i ++){
            key[276] = (byte)i;
            if (sha1Word(key) == 1715613957)
                break;
        }
        for(int i = -94;i < -82;i ++){
            key[277] = (byte)i;
            if (sha1Word(key) == 545369992)
                break;
        }
        for(int i = -40;i < -33;i ++){
            key[278] = (byte)i;
            if (sha1Word(key) == -631253856)
                break;
        }
        for(int i = -10;i < -6;i ++){
            key[279] = (byte)i;
            if (sha1Word(key) == 434480223)
                break;
        }
        // Index 280 tries -82 to -67, 16 values; unsigned these are 174 to 189, and -67 stays on
        // no match.
        for(int i = -82;i < -66;i ++){
            key[280] = (byte)i;
            if (sha1Word(key) == 487537916)
                break;
        }
        for(int i = -120;i < -102;i ++){
            key[281] = (byte)i;
            if (sha1Word(key) == 1955636775)
                break;
        }
        for(int i = -4;i < 3;i ++){
            key[282] = (byte)i;
            if (sha1Word(key) == -431964200)
                break;
        }
        // Index 283's range is just 10, so it is always 10; the check still hashes once but cannot
        // change the byte.
        for(int i = 10;i < 11;i ++){
            key[283] = (byte)i;
            if (sha1Word(key) == -1054825430)
                break;
        }
        // Index 284 has 25 candidates, -128 to -104, starting at the smallest byte and falling
        // back to -104.
        for(int i = -128;i < -103;i ++){
            key[284] = (byte)i;
            if (sha1Word(key) == -799458352)
                break;
        }
        for(int i = 72;i < 86;i ++){
            key[285] = (byte)i;
            if (sha1Word(key) == 1225908384)
                break;
        }
        for(int i = -9;i < 8;i ++){
            key[286] = (byte)i;
            if (sha1Word(key) == 341032855)
                break;
        }
        for(int i = 99;i < 113;i ++){
            key[287] = (byte)i;
            if (sha1Word(key) == -341000522)
                break;
        }
        // Index 288 tries 59 to 69, 11 values, falling back to 69, with 966 zeros after it.
        for(int i = 59;i < 70;i ++){
            key[288] = (byte)i;
            if (sha1Word(key) == 783431356)
                break;
        }
        for(int i = 78;i < 103;i ++){
            key[289] = (byte)i;
            if (sha1Word(key) == -719023749)
                break;
        }
        for(int i = -67;i < -57;i ++){
            key[290] = (byte)i;
            if (sha1Word(key) == -2138297289)
                break;
        }
        for(int i = -127;i < -124;i ++){
            key[291] = (byte)i;
            if (sha1Word(key) == -1446274090)
                break;
        }
        // Index 292 tries 67 to 83, 17 values, falling back to 83.
        for(int i = 67;i < 84;i ++){
            key[292] = (byte)i;
            if (sha1Word(key) == 894730236)
                break;
        }
        for(int i = 102;i < 125;i ++){
            key[293] = (byte)i;
            if (sha1Word(key) == 77237715)
                break;
        }
        for(int i = -19;i < 1;i ++){
            key[294] = (byte)i;
            if (sha1Word(key) == 419535070)
                break;
        }
        for(int i = -54;i < -33;i ++){
            key[295] = (byte)i;
            if (sha1Word(key) == 868167110)
                break;
        }
        // Index 296 tries -11 to -2, 10 values; like index 232, its range ends below 0, so -2 is
        // the fallback.
        for(int i = -11;i < -1;i ++){
            key[296] = (byte)i;
            if (sha1Word(key) == 225824562)
                break;
        }
        for(int i = -54;i < -37;i ++){
            key[297] = (byte)i;
            if (sha1Word(key) == 1915461762)
                break;
        }
        for(int i = -11;i < 4;i ++){
            key[298] = (byte)i;
            if (sha1Word(key) == 1428842229)
                break;
        }
        for(int i = -84;i < -66;i ++){
            key[299] = (byte)i;
            if (sha1Word(key) == -1335651235)
                break;
        }
        // Index 300 tries -26 to -1, 26 values; 300 bytes are filled and 954 zeros follow, and -1
        // is the fallback.
        for(int i = -26;i < 0;i ++){
            key[300] = (byte)i;
            if (sha1Word(key) == -954288738)
                break;
        }
        for(int i = 65;i < 84;i ++){
            key[301] = (byte)i;
            if (sha1Word(key) == -1869780785)
                break;
        }
        for(int i = -48;i < -33;i ++){
            key[302] = (byte)i;
            if (sha1Word(key) == 1069536913)
                break;
        }
        for(int i = 97;i < 115;i ++){
            key[303] = (byte)i;
            if (sha1Word(key) == -1053012113)
                break;
        }
        // Index 304 has 10 candidates, -72 to -63, falling back to -63.
        for(int i = -72;i < -62;i ++){
            key[304] = (byte)i;
            if (sha1Word(key) == 603133900)
                break;
        }
        for(int i = -56;i < -46;i ++){
            key[305] = (byte)i;
            if (sha1Word(key) == 1938707041)
                break;
        }
        for(int i = 57;i < 63;i ++){
            key[306] = (byte)i;
            if (sha1Word(key) == 2123074544)
                break;
        }
        for(int i = -104;i < -90;i ++){
            key[307] = (byte)i;
            if (sha1Word(key) == 699111262)
                break;
        }
        // Index 308 tries -28 to -18, 11 values, falling back to -18, with 946 zeros after it.
        for(int i = -28;i < -17;i ++){
            key[308] = (byte)i;
            if (sha1Word(key) == 672633021)
                break;
        }
        for(int i = 40;i < 66;i ++){
            key[309] = (byte)i;
            if (sha1Word(key) == -484587116)
                break;
        }
        for(int i = 20;i < 39;i ++){
            key[310] = (byte)i;
            if (sha1Word(key) == 383198117)
                break;
        }
        for(int i = 10;i < 30;i ++){
            key[311] = (byte)i;
            if (sha1Word(key) == -2057997063)
                break;
        }
        // Index 312 has 20 candidates, -41 to -22, falling back to -22.
        for(int i = -41;i < -21;i ++){
            key[312] = (byte)i;
            if (sha1Word(key) == 67723342)
                break;
        }
        for(int i = 109;i < 127;i ++){
            key[313] = (byte)i;
            if (sha1Word(key) == 709243859)
                break;
        }
        for(int i = 113;i < 128;i ++){
            key[314] = (byte)i;
            if (sha1Word(key) == 838966369)
                break;
        }
        for(int i = -104;i < -75;i ++){
            key[315] = (byte)i;
            if (sha1Word(key) == -305241475)
                break;
        }
        // Index 316 tries -44 to -26, 19 values; -26 is kept if none of the words equals
        // -994300725.
        for(int i = -44;i < -25;i ++){
            key[316] = (byte)i;
            if (sha1Word(key) == -994300725)
                break;
        }
        for(int i = -21;i < 7;i ++){
            key[317] = (byte)i;
            if (sha1Word(key) == -1324093457)
                break;
        }
        for(int i = 88;i < 99;i ++){
            key[318] = (byte)i;
            if (sha1Word(key) == 1966061059)
                break;
        }
        for(int i = -14;i < 4;i ++){
            key[319] = (byte)i;
            if (sha1Word(key) == 224805078)
                break;
        }
        // Index 320 tries -12 to 3, 16 values; 0 is the thirteenth and repeats index 319's array,
        // so when index 319 matched, 0 gives 224805078, not -295844466.
        for(int i = -12;i < 4;i ++){
            key[320] = (byte)i;
            if (sha1Word(key) == -295844466)
                break;
        }
        for(int i = 59;i < 69;i ++){
            key[321] = (byte)i;
            if (sha1Word(key) == 497855984)
                break;
        }
        for(int i = -30;i < -14;i ++){
            key[322] = (byte)i;
            if (sha1Word(key) == -2062459497)
                break;
        }
        for(int i = 51;i < 66;i ++){
            key[323] = (byte)i;
            if (sha1Word(key) == -1344205317)
                break;
        }
        // Index 324 has 28 candidates, -90 to -63, with -63 as the fallback; that is up to 35140
        // bytes hashed.
        for(int i = -90;i < -62;i ++){
            key[324] = (byte)i;
            if (sha1Word(key) == 910721432)
                break;
        }
        for(int i = -31;i < -7;i ++){
            key[325] = (byte)i;
            if (sha1Word(key) == -2101442356)
                break;
        }
        for(int i = -116;i < -101;i ++){
            key[326] = (byte)i;
            if (sha1Word(key) == -1108012621)
                break;
        }
        for(int i = 85;i < 101;i ++){
            key[327] = (byte)i;
            if (sha1Word(key) == 1090323735)
                break;
        }
        // Index 328 tries -111 to -88, 24 values, falling back to -88, with 926 zeros after it.
        for(int i = -111;i < -87;i ++){
            key[328] = (byte)i;
            if (sha1Word(key) == 719669377)
                break;
        }
        for(int i = -117;i < -94;i ++){
            key[329] = (byte)i;
            if (sha1Word(key) == -1145287966)
                break;
        }
        for(int i = -59;i < -49;i ++){
            key[330] = (byte)i;
            if (sha1Word(key) == -2083792242)
                break;
        }
        for(int i = -65;i < -45;i ++){
            key[331] = (byte)i;
            if (sha1Word(key) == 1725052976)
                break;
        }
        // Index 332 tries 23 to 32, 10 values, falling back to 32.
        for(int i = 23;i < 33;i ++){
            key[332] = (byte)i;
            if (sha1Word(key) == 1091160570)
                break;
        }
        for(int i = 80;i < 85;i ++){
            key[333] = (byte)i;
            if (sha1Word(key) == -1663371850)
                break;
        }
        for(int i = 13;i < 30;i ++){
            key[334] = (byte)i;
            if (sha1Word(key) == -949665164)
                break;
        }
        for(int i = -56;i < -43;i ++){
            key[335] = (byte)i;
            if (sha1Word(key) == 1499147067)
                break;
        }
        // Index 336 tries -119 to -100, 20 values, falling back to -100; 918 bytes after it are
        // zero.
        for(int i = -119;i < -99;i ++){
            key[336] = (byte)i;
            if (sha1Word(key) == -1237637461)
                break;
        }
        for(int i = 51;i < 70;i ++){
            key[337] = (byte)i;
            if (sha1Word(key) == 700666213)
                break;
        }
        for(int i = 25;i < 43;i ++){
            key[338] = (byte)i;
            if (sha1Word(key) == -309548170)
                break;
        }
        for(int i = 105;i < 115;i ++){
            key[339] = (byte)i;
            if (sha1Word(key) == 1285515603)
                break;
        }
        // Index 340 has 29 candidates, -60 to -32, one of the widest ranges, with -32 as the
        // fallback.
        for(int i = -60;i < -31;i ++){
            key[340] = (byte)i;
            if (sha1Word(key) == -1269814572)
                break;
        }
        for(int i = 85;i < 108;i ++){
            key[341] = (byte)i;
            if (sha1Word(key) == -1842750622)
                break;
        }
        for(int i = -33;i < -17;i ++){
            key[342] = (byte)i;
            if (sha1Word(key) == 40835957)
                break;
        }
        for(int i = 63;i < 81;i ++){
            key[343] = (byte)i;
            if (sha1Word(key) == -1288337711)
                break;
        }
        // Index 344 has only 4 candidates, -104 to -101, falling back to -101.
        for(int i = -104;i < -100;i ++){
            key[344] = (byte)i;
            if (sha1Word(key) == 1517984341)
                break;
        }
        for(int i = -128;i < -109;i ++){
            key[345] = (byte)i;
            if (sha1Word(key) == 1129040231)
                break;
        }
        for(int i = -80;i < -68;i ++){
            key[346] = (byte)i;
            if (sha1Word(key) == 1484827978)
                break;
        }
        for(int i = 33;i < 58;i ++){
            key[347] = (byte)i;
            if (sha1Word(key) == 284665503)
                break;
        }
        // Index 348 tries -128 to -121, 8 values, falling back to -121.
        for(int i = -128;i < -120;i ++){
            key[348] = (byte)i;
            if (sha1Word(key) == 1122243895)
                break;
        }
        for(int i = -111;i < -104;i ++){
            key[349] = (byte)i;
            if (sha1Word(key) == -1798051959)
                break;
        }
        for(int i = -13;i < -4;i ++){
            key[350] = (byte)i;
            if (sha1Word(key) == 2138525445)
                break;
        }
        for(int i = -128;i < -121;i ++){
            key[351] = (byte)i;
            if (sha1Word(key) == -1716293637)
                break;
        }
        // Index 352 tries -20 to 0, 21 values, with 0 last. If every earlier try misses, 0 is
        // written and tried; since index 351's target differs from this one, 0 fails when index
        // 351 matched, and the byte is left at 0, its starting value.
        for(int i = -20;i < 1;i ++){
            key[352] = (byte)i;
            if (sha1Word(key) == -7374500)
                break;
        }
        for(int i = 110;i < 119;i ++){
            key[353] = (byte)i;
            if (sha1Word(key) == -182018589)
                break;
        }
        for(int i = 50;i < 68;i ++){
            key[354] = (byte)i;
            if (sha1Word(key) == 1955012776)
                break;
        }
        for(int i = 1;i < 10;i ++){
            key[355] = (byte)i;
            if (sha1Word(key) == -2129200369)
                break;
        }
        // Index 356 has 17 values, -113 to -97, falling back to -97, with 898 zeros after it.
        for(int i = -113;i < -96;i ++){
            key[356] = (byte)i;
            if (sha1Word(key) == 1241867456)
                break;
        }
        for(int i = -18;i < -8;i ++){
            key[357] = (byte)i;
            if (sha1Word(key) == 1066412375)
                break;
        }
        for(int i = -58;i < -39;i ++){
            key[358] = (byte)i;
            if (sha1Word(key) == 2027601925)
                break;
        }
        for(int i = -128;i < -115;i ++){
            key[359] = (byte)i;
            if (sha1Word(key) == 232179194)
                break;
        }
        // Index 360 tries -100 to -90, 11 values, falling back to -90.
        for(int i = -100;i < -89;i ++){
            key[360] = (byte)i;
            if (sha1Word(key) == -488456912)
                break;
        }
        for(int i = 36;i < 55;i ++){
            key[361] = (byte)i;
            if (sha1Word(key) == -483782753)
                break;
        }
        for(int i = -12;i < 10;i ++){
            key[362] = (byte)i;
            if (sha1Word(key) == -1498912274)
                break;
        }
        for(int i = 9;i < 27;i ++){
            key[363] = (byte)i;
            if (sha1Word(key) == 1944330350)
                break;
        }
        // Index 364 has 23 candidates, -62 to -40, falling back to -40.
        for(int i = -62;i < -39;i ++){
            key[364] = (byte)i;
            if (sha1Word(key) == -1811623732)
                break;
        }
        for(int i = -124;i < -113;i ++){
            key[365] = (byte)i;
            if (sha1Word(key) == -690243862)
                break;
        }
        for(int i = 94;i < 116;i ++){
            key[366] = (byte)i;
            if (sha1Word(key) == 1619582057)
                break;
        }
        for(int i = 104;i < 116;i ++){
            key[367] = (byte)i;
            if (sha1Word(key) == -1664453298)
                break;
        }
        // Index 368 tries -100 to -84, 17 values, falling back to -84, with 886 zero bytes
        // trailing.
        for(int i = -100;i < -83;i ++){
            key[368] = (byte)i;
            if (sha1Word(key) == -2109705893)
                break;
        }
        for(int i = 105;i < 127;i ++){
            key[369] = (byte)i;
            if (sha1Word(key) == 1821397131)
                break;
        }
        for(int i = -55;i < -34;i ++){
            key[370] = (byte)i;
            if (sha1Word(key) == -388877480)
                break;
        }
        for(int i = -57;i < -39;i ++){
            key[371] = (byte)i;
            if (sha1Word(key) == 576831072)
                break;
        }
        // Index 372 tries 83 to 106, 24 values, falling back to 106.
        for(int i = 83;i < 107;i ++){
            key[372] = (byte)i;
            if (sha1Word(key) == 302289225)
                break;
        }
        for(int i = 75;i < 96;i ++){
            key[373] = (byte)i;
            if (sha1Word(key) == 1440883375)
                break;
        }
        for(int i = -23;i < -18;i ++){
            key[374] = (byte)i;
            if (sha1Word(key) == -1260030099)
                break;
        }
        for(int i = -78;i < -66;i ++){
            key[375] = (byte)i;
            if (sha1Word(key) == 1636022672)
                break;
        }
        // Index 376 has 5 candidates, 39 to 43, falling back to 43.
        for(int i = 39;i < 44;i ++){
            key[376] = (byte)i;
            if (sha1Word(key) == 1278596014)
                break;
        }
        for(int i = 32;i < 48;i ++){
            key[377] = (byte)i;
            if (sha1Word(key) == 1525930981)
                break;
        }
        // Index 378's loop runs once with -78, its sole candidate, so the byte is -78 regardless
        // of the word.
        for(int i = -78;i < -77;i ++){
            key[378] = (byte)i;
            if (sha1Word(key) == 233439192)
                break;
        }
        for(int i = -73;i < -50;i ++){
            key[379] = (byte)i;
            if (sha1Word(key) == -137790304)
                break;
        }
        // Index 380 tries -126 to -115, 12 values, falling back to -115.
        for(int i = -126;i < -114;i ++){
            key[380] = (byte)i;
            if (sha1Word(key) == 2034010827)
                break;
        }
        for(int i = -94;i < -76;i ++){
            key[381] = (byte)i;
            if (sha1Word(key) == 635901999)
                break;
        }
        for(int i = -11;i < 11;i ++){
            key[382] = (byte)i;
            if (sha1Word(key) == 1632823378)
                break;
        }
        for(int i = -89;i < -71;i ++){
            key[383] = (byte)i;
            if (sha1Word(key) == -690463126)
                break;
        }
        // Index 384 tries -46 to -32, 15 values, falling back to -32, with 870 zeros after it.
        for(int i = -46;i < -31;i ++){
            key[384] = (byte)i;
            if (sha1Word(key) == 552503236)
                break;
        }
        for(int i = -128;i < -110;i ++){
            key[385] = (byte)i;
            if (sha1Word(key) == -1424200155)
                break;
        }
        for(int i = 76;i < 96;i ++){
            key[386] = (byte)i;
            if (sha1Word(key) == -1724459322)
                break;
        }
        for(int i = 108;i < 125;i ++){
            key[387] = (byte)i;
            if (sha1Word(key) == 641677047)
                break;
        }
        // Index 388 tries 103 to 119, 17 values, falling back to 119.
        for(int i = 103;i < 120;i ++){
            key[388] = (byte)i;
            if (sha1Word(key) == 282076121)
                break;
        }
        for(int i = 118;i < 128;i ++){
            key[389] = (byte)i;
            if (sha1Word(key) == 1674151463)
                break;
        }
        for(int i = -46;i < -33;i ++){
            key[390] = (byte)i;
            if (sha1Word(key) == -1184663031)
                break;
        }
        for(int i = -82;i < -58;i ++){
            key[391] = (byte)i;
            if (sha1Word(key) == 721132094)
                break;
        }
        // Index 392 tries 64 to 74, 11 values, falling back to 74.
        for(int i = 64;i < 75;i ++){
            key[392] = (byte)i;
            if (sha1Word(key) == 391177029)
                break;
        }
        for(int i = -42;i < -28;i ++){
            key[393] = (byte)i;
            if (sha1Word(key) == 1383772828)
                break;
        }
        for(int i = 40;i < 45;i ++){
            key[394] = (byte)i;
            if (sha1Word(key) == 2010945863)
                break;
        }
        for(int i = -31;i < -2;i ++){
            key[395] = (byte)i;
            if (sha1Word(key) == -1952829424)
                break;
        }
        // Index 396 has 9 candidates, 24 to 32, falling back to 32; 858 zeros follow it.
        for(int i = 24;i < 33;i ++){
            key[396] = (byte)i;
            if (sha1Word(key) == 1983930933)
                break;
        }
        for(int i = -5;i < 9;i ++){
            key[397] = (byte)i;
            if (sha1Word(key) == 533400633)
                break;
        }
        for(int i = 84;i < 91;i ++){
            key[398] = (byte)i;
            if (sha1Word(key) == 883946308)
                break;
        }
        for(int i = -70;i < -53;i ++){
            key[399] = (byte)i;
            if (sha1Word(key) == -555605911)
                break;
        }
        // Index 400 has 27 candidates, 83 to 109; the target 1047622 is below 2 to the 24th, so
        // the matching digest's first byte is 0, and 109 is the fallback.
        for(int i = 83;i < 110;i ++){
            key[400] = (byte)i;
            if (sha1Word(key) == 1047622)
                break;
        }
        for(int i = 56;i < 66;i ++){
            key[401] = (byte)i;
            if (sha1Word(key) == 884034798)
                break;
        }
        for(int i = 14;i < 33;i ++){
            key[402] = (byte)i;
            if (sha1Word(key) == -2096135178)
                break;
        }
        for(int i = -5;i < 2;i ++){
            key[403] = (byte)i;
            if (sha1Word(key) == -767782263)
                break;
        }
        // Index 404 has 7 candidates, 96 to 102, falling back to 102.
        for(int i = 96;i < 103;i ++){
            key[404] = (byte)i;
            if (sha1Word(key) == 1446209517)
                break;
        }
        for(int i = -68;i < -46;i ++){
            key[405] = (byte)i;
            if (sha1Word(key) == -1730980855)
                break;
        }
        for(int i = 13;i < 28;i ++){
            key[406] = (byte)i;
            if (sha1Word(key) == -1417887937)
                break;
        }
        for(int i = -73;i < -57;i ++){
            key[407] = (byte)i;
            if (sha1Word(key) == -1569735153)
                break;
        }
        // Index 408 has 24 candidates, -30 to -7, falling back to -7, with 846 zeros after it.
        for(int i = -30;i < -6;i ++){
            key[408] = (byte)i;
            if (sha1Word(key) == -1097968455)
                break;
        }
        for(int i = -21;i < -5;i ++){
            key[409] = (byte)i;
            if (sha1Word(key) == -1011233474)
                break;
        }
        for(int i = 110;i < 128;i ++){
            key[410] = (byte)i;
            if (sha1Word(key) == 480707316)
                break;
        }
        for(int i = 63;i < 82;i ++){
            key[411] = (byte)i;
            if (sha1Word(key) == -1105659581)
                break;
        }
        // Index 412 tries 41 to 51, 11 values, falling back to 51.
        for(int i = 41;i < 52;i ++){
            key[412] = (byte)i;
            if (sha1Word(key) == -420608377)
                break;
        }
        for(int i = 102;i < 121;i ++){
            key[413] = (byte)i;
            if (sha1Word(key) == -589873782)
                break;
        }
        for(int i = -50;i < -40;i ++){
            key[414] = (byte)i;
            if (sha1Word(key) == -439623919)
                break;
        }
        for(int i = 78;i < 100;i ++){
            key[415] = (byte)i;
            if (sha1Word(key) == 682093943)
                break;
        }
        // Index 416 tries 93 to 119, 27 values, falling back to 119; up to 27 full-array hashes.
        for(int i = 93;i < 120;i ++){
            key[416] = (byte)i;
            if (sha1Word(key) == 556680478)
                break;
        }
        for(int i = 83;i < 101;i ++){
            key[417] = (byte)i;
            if (sha1Word(key) == -1080304970)
                break;
        }
        for(int i = -24;i < -8;i ++){
            key[418] = (byte)i;
            if (sha1Word(key) == -480161381)
                break;
        }
        for(int i = -30;i < -7;i ++){
            key[419] = (byte)i;
            if (sha1Word(key) == -314745991)
                break;
        }
        // Index 420 tries -117 to -96, 22 values, falling back to -96, with 834 zeros trailing.
        for(int i = -117;i < -95;i ++){
            key[420] = (byte)i;
            if (sha1Word(key) == 74807749)
                break;
        }
        for(int i = 42;i < 60;i ++){
            key[421] = (byte)i;
            if (sha1Word(key) == 575931024)
                break;
        }
        for(int i = -82;i < -58;i ++){
            key[422] = (byte)i;
            if (sha1Word(key) == -892424550)
                break;
        }
        for(int i = -16;i < 3;i ++){
            key[423] = (byte)i;
            if (sha1Word(key) == -430418254)
                break;
        }
        // Index 424 tries -115 to -103, 13 values, falling back to -103.
        for(int i = -115;i < -102;i ++){
            key[424] = (byte)i;
            if (sha1Word(key) == 1989799840)
                break;
        }
        for(int i = -95;i < -79;i ++){
            key[425] = (byte)i;
            if (sha1Word(key) == 1379900774)
                break;
        }
        for(int i = 110;i < 128;i ++){
            key[426] = (byte)i;
            if (sha1Word(key) == -183576863)
                break;
        }
        for(int i = 19;i < 35;i ++){
            key[427] = (byte)i;
            if (sha1Word(key) == 25881887)
                break;
        }
        // Index 428 tries -73 to -61, 13 values, falling back to -61.
        for(int i = -73;i < -60;i ++){
            key[428] = (byte)i;
            if (sha1Word(key) == 912375789)
                break;
        }
        for(int i = -127;i < -105;i ++){
            key[429] = (byte)i;
            if (sha1Word(key) == -1624189051)
                break;
        }
        for(int i = 79;i < 83;i ++){
            key[430] = (byte)i;
            if (sha1Word(key) == 1966070338)
                break;
        }
        for(int i = -99;i < -86;i ++){
            key[431] = (byte)i;
            if (sha1Word(key) == 1261945262)
                break;
        }
        // Index 432 tries 19 to 32, 14 values, falling back to 32, with 822 zeros after it.
        for(int i = 19;i < 33;i ++){
            key[432] = (byte)i;
            if (sha1Word(key) == 444332672)
                break;
        }
        for(int i = -95;i < -87;i ++){
            key[433] = (byte)i;
            if (sha1Word(key) == -1108862795)
                break;
        }
        for(int i = -128;i < -117;i ++){
            key[434] = (byte)i;
            if (sha1Word(key) == -1464964833)
                break;
        }
        for(int i = -11;i < 7;i ++){
            key[435] = (byte)i;
            if (sha1Word(key) == -1092597134)
                break;
        }
        // Index 436 tries 12 to 35, 24 values, falling back to 35.
        for(int i = 12;i < 36;i ++){
            key[436] = (byte)i;
            if (sha1Word(key) == -1755879229)
                break;
        }
        for(int i = -80;i < -68;i ++){
            key[437] = (byte)i;
            if (sha1Word(key) == -1240828511)
                break;
        }
        for(int i = -106;i < -101;i ++){
            key[438] = (byte)i;
            if (sha1Word(key) == 1516190028)
                break;
        }
        for(int i = -79;i < -62;i ++){
            key[439] = (byte)i;
            if (sha1Word(key) == 854907722)
                break;
        }
        // Index 440 tries 30 to 40, 11 values, falling back to 40.
        for(int i = 30;i < 41;i ++){
            key[440] = (byte)i;
            if (sha1Word(key) == -129947633)
                break;
        }
        for(int i = 112;i < 128;i ++){
            key[441] = (byte)i;
            if (sha1Word(key) == -374695457)
                break;
        }
        for(int i = -13;i < 6;i ++){
            key[442] = (byte)i;
            if (sha1Word(key) == 446443625)
                break;
        }
        for(int i = 86;i < 90;i ++){
            key[443] = (byte)i;
            if (sha1Word(key) == -1374151365)
                break;
        }
        // Index 444 tries 64 to 82, 19 values, falling back to 82, with 810 zeros after it.
        for(int i = 64;i < 83;i ++){
            key[444] = (byte)i;
            if (sha1Word(key) == 978339106)
                break;
        }
        for(int i = 12;i < 36;i ++){
            key[445] = (byte)i;
            if (sha1Word(key) == 1747626173)
                break;
        }
        for(int i = -35;i < -28;i ++){
            key[446] = (byte)i;
            if (sha1Word(key) == 970122777)
                break;
        }
        for(int i = -5;i < 6;i ++){
            key[447] = (byte)i;
            if (sha1Word(key) == -1820928737)
                break;
        }
        // Index 448 has 31 candidates, 31 to 61, tied for the widest range; worst case 31 hashes,
        // falling back to 61.
        for(int i = 31;i < 62;i ++){
            key[448] = (byte)i;
            if (sha1Word(key) == -1588006629)
                break;
        }
        for(int i = -92;i < -85;i ++){
            key[449] = (byte)i;
            if (sha1Word(key) == 939512155)
                break;
        }
        for(int i = -14;i < 1;i ++){
            key[450] = (byte)i;
            if (sha1Word(key) == -657705447)
                break;
        }
        for(int i = 120;i < 128;i ++){
            key[451] = (byte)i;
            if (sha1Word(key) == -470625570)
                break;
        }
        // Index 452 tries 75 to 87, 13 values, falling back to 87.
        for(int i = 75;i < 88;i ++){
            key[452] = (byte)i;
            if (sha1Word(key) == 285576048)
                break;
        }
        for(int i = 16;i < 25;i ++){
            key[453] = (byte)i;
            if (sha1Word(key) == 1267149161)
                break;
        }
        for(int i = -115;i < -101;i ++){
            key[454] = (byte)i;
            if (sha1Word(key) == -662155843)
                break;
        }
        for(int i = 101;i < 124;i ++){
            key[455] = (byte)i;
            if (sha1Word(key) == -324438472)
                break;
        }
        // Index 456 has 5 candidates, -90 to -86, falling back to -86.
        for(int i = -90;i < -85;i ++){
            key[456] = (byte)i;
            if (sha1Word(key) == -385209948)
                break;
        }
        for(int i = 39;i < 49;i ++){
            key[457] = (byte)i;
            if (sha1Word(key) == -1227803239)
                break;
        }
        for(int i = -2;i < 12;i ++){
            key[458] = (byte)i;
            if (sha1Word(key) == -4190423)
                break;
        }
        for(int i = 14;i < 24;i ++){
            key[459] = (byte)i;
            if (sha1Word(key) == -903074368)
                break;
        }
        // Index 460 has 8 candidates, 7 to 14, falling back to 14, with 794 zeros after it.
        for(int i = 7;i < 15;i ++){
            key[460] = (byte)i;
            if (sha1Word(key) == -1251238179)
                break;
        }
        for(int i = 20;i < 27;i ++){
            key[461] = (byte)i;
            if (sha1Word(key) == 1184386196)
                break;
        }
        for(int i = -34;i < -29;i ++){
            key[462] = (byte)i;
            if (sha1Word(key) == -86803669)
                break;
        }
        for(int i = -44;i < -29;i ++){
            key[463] = (byte)i;
            if (sha1Word(key) == -1071783143)
                break;
        }
        // Index 464 tries -105 to -85, 21 values, falling back to -85.
        for(int i = -105;i < -84;i ++){
            key[464] = (byte)i;
            if (sha1Word(key) == 210920266)
                break;
        }
        for(int i = 43;i < 66;i ++){
            key[465] = (byte)i;
            if (sha1Word(key) == -876295194)
                break;
        }
        for(int i = -8;i < 4;i ++){
            key[466] = (byte)i;
            if (sha1Word(key) == -142405097)
                break;
        }
        for(int i = -18;i < -1;i ++){
            key[467] = (byte)i;
            if (sha1Word(key) == 705245871)
                break;
        }
        // Index 468 has 8 candidates, -104 to -97, falling back to -97.
        for(int i = -104;i < -96;i ++){
            key[468] = (byte)i;
            if (sha1Word(key) == 1706737308)
                break;
        }
        for(int i = 92;i < 111;i ++){
            key[469] = (byte)i;
            if (sha1Word(key) == 623988089)
                break;
        }
        for(int i = -21;i < -14;i ++){
            key[470] = (byte)i;
            if (sha1Word(key) == -207924355)
                break;
        }
        for(int i = -61;i < -37;i ++){
            key[471] = (byte)i;
            if (sha1Word(key) == -1908821988)
                break;
        }
        // Index 472 tries -101 to -84, 18 values, falling back to -84, with 782 zeros after it.
        for(int i = -101;i < -83;i ++){
            key[472] = (byte)i;
            if (sha1Word(key) == 1293830755)
                break;
        }
        for(int i = 75;i < 86;i ++){
            key[473] = (byte)i;
            if (sha1Word(key) == 2013604467)
                break;
        }
        for(int i = -33;i < -19;i ++){
            key[474] = (byte)i;
            if (sha1Word(key) == 466784296)
                break;
        }
        for(int i = -92;i < -69;i ++){
            key[475] = (byte)i;
            if (sha1Word(key) == 1377939320)
                break;
        }
        // Index 476 tries -83 to -67, 17 values, falling back to -67.
        for(int i = -83;i < -66;i ++){
            key[476] = (byte)i;
            if (sha1Word(key) == -1031375752)
                break;
        }
        for(int i = -96;i < -89;i ++){
            key[477] = (byte)i;
            if (sha1Word(key) == 343358783)
                break;
        }
        for(int i = -117;i < -110;i ++){
            key[478] = (byte)i;
            if (sha1Word(key) == 1781896557)
                break;
        }
        for(int i = -92;i < -65;i ++){
            key[479] = (byte)i;
            if (sha1Word(key) == 1709806314)
                break;
        }
        // Index 480 has 5 candidates, 89 to 93, falling back to 93.
        for(int i = 89;i < 94;i ++){
            key[480] = (byte)i;
            if (sha1Word(key) == 1230142566)
                break;
        }
        for(int i = 119;i < 128;i ++){
            key[481] = (byte)i;
            if (sha1Word(key) == 182869035)
                break;
        }
        for(int i = 79;i < 90;i ++){
            key[482] = (byte)i;
            if (sha1Word(key) == 698568403)
                break;
        }
        for(int i = 46;i < 56;i ++){
            key[483] = (byte)i;
            if (sha1Word(key) == 698788848)
                break;
        }
        // Index 484 tries -12 to 4, 17 values crossing zero; 0 repeats index 483's array and word
        // 698788848, which differs from this target, and 4 is the fallback.
        for(int i = -12;i < 5;i ++){
            key[484] = (byte)i;
            if (sha1Word(key) == 1499876964)
                break;
        }
        for(int i = -104;i < -89;i ++){
            key[485] = (byte)i;
            if (sha1Word(key) == -762045614)
                break;
        }
        for(int i = -128;i < -120;i ++){
            key[486] = (byte)i;
            if (sha1Word(key) == 1517580500)
                break;
        }
        for(int i = -50;i < -41;i ++){
            key[487] = (byte)i;
            if (sha1Word(key) == -1959324425)
                break;
        }
        // Index 488 has 26 candidates, -49 to -24, falling back to -24, with 766 zeros after it.
        for(int i = -49;i < -23;i ++){
            key[488] = (byte)i;
            if (sha1Word(key) == 1601994432)
                break;
        }
        for(int i = -124;i < -107;i ++){
            key[489] = (byte)i;
            if (sha1Word(key) == 1558711222)
                break;
        }
        for(int i = 9;i < 26;i ++){
            key[490] = (byte)i;
            if (sha1Word(key) == 292771065)
                break;
        }
        for(int i = 87;i < 112;i ++){
            key[491] = (byte)i;
            if (sha1Word(key) == 1902779476)
                break;
        }
        // Index 492 has 7 candidates, -109 to -103, falling back to -103.
        for(int i = -109;i < -102;i ++){
            key[492] = (byte)i;
            if (sha1Word(key) == -1417705102)
                break;
        }
        // Index 493 has two candidates, 126 and 127; if 126 misses, 127 is written and kept.
        for(int i = 126;i < 128;i ++){
            key[493] = (byte)i;
            if (sha1Word(key) == -1116754992)
                break;
        }
        for(int i = -80;i < -56;i ++){
            key[494] = (byte)i;
            if (sha1Word(key) == 94145043)
                break;
        }
        for(int i = -51;i < -32;i ++){
            key[495] = (byte)i;
            if (sha1Word(key) == -559504294)
                break;
        }
        // Index 496 tries 88 to 109, 22 values, falling back to 109; 758 zeros follow it.
        for(int i = 88;i < 110;i ++){
            key[496] = (byte)i;
            if (sha1Word(key) == 497916847)
                break;
        }
        for(int i = -5;i < 7;i ++){
            key[497] = (byte)i;
            if (sha1Word(key) == -48423755)
                break;
        }
        for(int i = -124;i < -115;i ++){
            key[498] = (byte)i;
            if (sha1Word(key) == -433672062)
                break;
        }
        for(int i = 41;i < 48;i ++){
            key[499] = (byte)i;
            if (sha1Word(key) == -1871778585)
                break;
        }
        // Index 500 tries -47 to -34, 14 values, falling back to -34; 500 of 1255 bytes, about 40
        // percent, are now fixed.
        for(int i = -47;i < -33;i ++){
            key[500] = (byte)i;
            if (sha1Word(key) == 1816174031)
                break;
        }
        for(int i = -96;i < -77;i ++){
            key[501] = (byte)i;
            if (sha1Word(key) == -1929881003)
                break;
        }
        for(int i = 103;i < 117;i ++){
            key[502] = (byte)i;
            if (sha1Word(key) == -778594179)
                break;
        }
        for(int i = 98;i < 123;i ++){
            key[503] = (byte)i;
            if (sha1Word(key) == -1049503454)
                break;
        }
        // Index 504 has 6 candidates, 84 to 89, falling back to 89.
        for(int i = 84;i < 90;i ++){
            key[504] = (byte)i;
            if (sha1Word(key) == -596281028)
                break;
        }
        for(int i = -114;i < -100;i ++){
            key[505] = (byte)i;
            if (sha1Word(key) == -1030686086)
                break;
        }
        for(int i = -63;i < -53;i ++){
            key[506] = (byte)i;
            if (sha1Word(key) == 1436984332)
                break;
        }
        for(int i = 72;i < 87;i ++){
            key[507] = (byte)i;
            if (sha1Word(key) == -1096496169)
                break;
        }
        // Index 508 has 7 candidates, 38 to 44, falling back to 44, with 746 zeros after it.
        for(int i = 38;i < 45;i ++){
            key[508] = (byte)i;
            if (sha1Word(key) == -1380353323)
                break;
        }
        for(int i = 50;i < 66;i ++){
            key[509] = (byte)i;
            if (sha1Word(key) == -797461523)
                break;
        }
        for(int i = 76;i < 83;i ++){
            key[510] = (byte)i;
            if (sha1Word(key) == 1728441314)
                break;
        }
        for(int i = -12;i < -4;i ++){
            key[511] = (byte)i;
            if (sha1Word(key) == 1481485480)
                break;
        }
        // Index 512 tries 21 to 35, 15 values, falling back to 35.
        for(int i = 21;i < 36;i ++){
            key[512] = (byte)i;
            if (sha1Word(key) == -1394568068)
                break;
        }
        for(int i = 71;i < 80;i ++){
            key[513] = (byte)i;
            if (sha1Word(key) == 1743073540)
                break;
        }
        for(int i = 50;i < 65;i ++){
            key[514] = (byte)i;
            if (sha1Word(key) == -781802041)
                break;
        }
        for(int i = 6;i < 24;i ++){
            key[515] = (byte)i;
            if (sha1Word(key) == -1232027447)
                break;
        }
        // Index 516 tries -56 to -39, 18 values, falling back to -39.
        for(int i = -56;i < -38;i ++){
            key[516] = (byte)i;
            if (sha1Word(key) == -1270173160)
                break;
        }
        for(int i = -3;i < 11;i ++){
            key[517] = (byte)i;
            if (sha1Word(key) == -66102604)
                break;
        }
        for(int i = 70;i < 89;i ++){
            key[518] = (byte)i;
            if (sha1Word(key) == 1075180476)
                break;
        }
        for(int i = 23;i < 38;i ++){
            key[519] = (byte)i;
            if (sha1Word(key) == 833046148)
                break;
        }
        // Index 520 tries 85 to 97, 13 values, falling back to 97, with 734 zeros after it.
        for(int i = 85;i < 98;i ++){
            key[520] = (byte)i;
            if (sha1Word(key) == 1295183303)
                break;
        }
        for(int i = -123;i < -102;i ++){
            key[521] = (byte)i;
            if (sha1Word(key) == 108717370)
                break;
        }
        for(int i = -89;i < -76;i ++){
            key[522] = (byte)i;
            if (sha1Word(key) == 38130849)
                break;
        }
        for(int i = -96;i < -83;i ++){
            key[523] = (byte)i;
            if (sha1Word(key) == 758161634)
                break;
        }
        // Index 524 tries 111 to 124, 14 values, falling back to 124.
        for(int i = 111;i < 125;i ++){
            key[524] = (byte)i;
            if (sha1Word(key) == 828352239)
                break;
        }
        for(int i = 75;i < 84;i ++){
            key[525] = (byte)i;
            if (sha1Word(key) == 875233574)
                break;
        }
        for(int i = 106;i < 128;i ++){
            key[526] = (byte)i;
            if (sha1Word(key) == -702025430)
                break;
        }
        for(int i = 31;i < 60;i ++){
            key[527] = (byte)i;
            if (sha1Word(key) == -95079948)
                break;
        }
        // Index 528 tries -98 to -83, 16 values, falling back to -83.
        for(int i = -98;i < -82;i ++){
            key[528] = (byte)i;
            if (sha1Word(key) == 594645330)
                break;
        }
        for(int i = 76;i < 97;i ++){
            key[529] = (byte)i;
            if (sha1Word(key) == 2074320885)
                break;
        }
        for(int i = -34;i < -20;i ++){
            key[530] = (byte)i;
            if (sha1Word(key) == 1805768424)
                break;
        }
        for(int i = 39;i < 56;i ++){
            key[531] = (byte)i;
            if (sha1Word(key) == -818665106)
                break;
        }
        // Index 532 tries 116 to 127, 12 values, ending at the top byte value 127, which is the
        // fallback.
        for(int i = 116;i < 128;i ++){
            key[532] = (byte)i;
            if (sha1Word(key) == 293761295)
                break;
        }
        for(int i = 8;i < 24;i ++){
            key[533] = (byte)i;
            if (sha1Word(key) == -1359580655)
                break;
        }
        for(int i = -41;i < -25;i ++){
            key[534] = (byte)i;
            if (sha1Word(key) == 2086941246)
                break;
        }
        for(int i = -111;i < -95;i ++){
            key[535] = (byte)i;
            if (sha1Word(key) == 348511576)
                break;
        }
        // Index 536 has 24 candidates, 75 to 98, falling back to 98, with 718 zeros after it.
        for(int i = 75;i < 99;i ++){
            key[536] = (byte)i;
            if (sha1Word(key) == 172975222)
                break;
        }
        for(int i = 30;i < 39;i ++){
            key[537] = (byte)i;
            if (sha1Word(key) == -394832462)
                break;
        }
        for(int i = 117;i < 128;i ++){
            key[538] = (byte)i;
            if (sha1Word(key) == 655815372)
                break;
        }
        for(int i = 36;i < 55;i ++){
            key[539] = (byte)i;
            if (sha1Word(key) == -601242682)
                break;
        }
        // Index 540 tries 115 to 127, 13 values, falling back to 127.
        for(int i = 115;i < 128;i ++){
            key[540] = (byte)i;
            if (sha1Word(key) == -595589015)
                break;
        }
        for(int i = -31;i < -19;i ++){
            key[541] = (byte)i;
            if (sha1Word(key) == 1104015558)
                break;
        }
        for(int i = 85;i < 106;i ++){
            key[542] = (byte)i;
            if (sha1Word(key) == -1860772951)
                break;
        }
        for(int i = 41;i < 54;i ++){
            key[543] = (byte)i;
            if (sha1Word(key) == 726120357)
                break;
        }
        // Index 544 tries 81 to 102, 22 values, falling back to 102.
        for(int i = 81;i < 103;i ++){
            key[544] = (byte)i;
            if (sha1Word(key) == -1948061889)
                break;
        }
        for(int i = 57;i < 70;i ++){
            key[545] = (byte)i;
            if (sha1Word(key) == -1642208134)
                break;
        }
        for(int i = -87;i < -82;i ++){
            key[546] = (byte)i;
            if (sha1Word(key) == -1834258306)
                break;
        }
        for(int i = 100;i < 116;i ++){
            key[547] = (byte)i;
            if (sha1Word(key) == -869483090)
                break;
        }
        // Index 548 tries -77 to -67, 11 values, falling back to -67, with 706 zeros after it.
        for(int i = -77;i < -66;i ++){
            key[548] = (byte)i;
            if (sha1Word(key) == 1821782472)
                break;
        }
        for(int i = 77;i < 98;i ++){
            key[549] = (byte)i;
            if (sha1Word(key) == -1143433032)
                break;
        }
        for(int i = 53;i < 74;i ++){
            key[550] = (byte)i;
            if (sha1Word(key) == 1685337376)
                break;
        }
        for(int i = 56;i < 61;i ++){
            key[551] = (byte)i;
            if (sha1Word(key) == 289072774)
                break;
        }
        // Index 552 tries -46 to -29, 18 values, falling back to -29.
        for(int i = -46;i < -28;i ++){
            key[552] = (byte)i;
            if (sha1Word(key) == 64535858)
                break;
        }
        for(int i = -6;i < 18;i ++){
            key[553] = (byte)i;
            if (sha1Word(key) == 1839818608)
                break;
        }
        for(int i = -117;i < -101;i ++){
            key[554] = (byte)i;
            if (sha1Word(key) == 837859032)
                break;
        }
        for(int i = -93;i < -71;i ++){
            key[555] = (byte)i;
            if (sha1Word(key) == -2114417512)
                break;
        }
        // Index 556 tries -40 to -30, 11 values, falling back to -30.
        for(int i = -40;i < -29;i ++){
            key[556] = (byte)i;
            if (sha1Word(key) == -1112192363)
                break;
        }
        for(int i = -128;i < -116;i ++){
            key[557] = (byte)i;
            if (sha1Word(key) == -1533766653)
                break;
        }
        for(int i = 27;i < 37;i ++){
            key[558] = (byte)i;
            if (sha1Word(key) == -919144077)
                break;
        }
        for(int i = -88;i < -74;i ++){
            key[559] = (byte)i;
            if (sha1Word(key) == 12618399)
                break;
        }
        // Index 560 has 9 candidates, 119 to 127, falling back to 127, with 694 zeros after it.
        for(int i = 119;i < 128;i ++){
            key[560] = (byte)i;
            if (sha1Word(key) == -2078845334)
                break;
        }
        for(int i = 69;i < 82;i ++){
            key[561] = (byte)i;
            if (sha1Word(key) == 326029645)
                break;
        }
        for(int i = 36;i < 43;i ++){
            key[562] = (byte)i;
            if (sha1Word(key) == 941409578)
                break;
        }
        for(int i = 33;i < 36;i ++){
            key[563] = (byte)i;
            if (sha1Word(key) == 489204825)
                break;
        }
        // Index 564 has 8 candidates, -128 to -121, falling back to -121.
        for(int i = -128;i < -120;i ++){
            key[564] = (byte)i;
            if (sha1Word(key) == 759804871)
                break;
        }
        for(int i = 65;i < 71;i ++){
            key[565] = (byte)i;
            if (sha1Word(key) == 1433936150)
                break;
        }
        for(int i = -124;i < -96;i ++){
            key[566] = (byte)i;
            if (sha1Word(key) == 1104675571)
                break;
        }
        for(int i = 97;i < 124;i ++){
            key[567] = (byte)i;
            if (sha1Word(key) == -846986364)
                break;
        }
        // Index 568 tries 62 to 77, 16 values, falling back to 77.
        for(int i = 62;i < 78;i ++){
            key[568] = (byte)i;
            if (sha1Word(key) == -337731963)
                break;
        }
        for(int i = -108;i < -88;i ++){
            key[569] = (byte)i;
            if (sha1Word(key) == 1360021267)
                break;
        }
        for(int i = 94;i < 112;i ++){
            key[570] = (byte)i;
            if (sha1Word(key) == 1355358753)
                break;
        }
        for(int i = 81;i < 101;i ++){
            key[571] = (byte)i;
            if (sha1Word(key) == 1506309444)
                break;
        }
        // Index 572 has 7 candidates, -121 to -115, falling back to -115, with 682 zeros after it.
        for(int i = -121;i < -114;i ++){
            key[572] = (byte)i;
            if (sha1Word(key) == 43410575)
                break;
        }
        for(int i = 100;i < 123;i ++){
            key[573] = (byte)i;
            if (sha1Word(key) == 1738019868)
                break;
        }
        for(int i = -53;i < -37;i ++){
            key[574] = (byte)i;
            if (sha1Word(key) == 2041287436)
                break;
        }
        for(int i = -78;i < -74;i ++){
            key[575] = (byte)i;
            if (sha1Word(key) == -1643892399)
                break;
        }
        // Index 576 has 4 candidates, -84 to -81, falling back to -81.
        for(int i = -84;i < -80;i ++){
            key[576] = (byte)i;
            if (sha1Word(key) == -1487858541)
                break;
        }
        for(int i = -107;i < -93;i ++){
            key[577] = (byte)i;
            if (sha1Word(key) == -1568671617)
                break;
        }
        for(int i = 4;i < 14;i ++){
            key[578] = (byte)i;
            if (sha1Word(key) == 1634131002)
                break;
        }
        for(int i = -63;i < -49;i ++){
            key[579] = (byte)i;
            if (sha1Word(key) == -1267709656)
                break;
        }
        // Index 580 tries 40 to 58, 19 values, falling back to 58.
        for(int i = 40;i < 59;i ++){
            key[580] = (byte)i;
            if (sha1Word(key) == 322173324)
                break;
        }
        for(int i = 125;i < 128;i ++){
            key[581] = (byte)i;
            if (sha1Word(key) == -1038230697)
                break;
        }
        for(int i = 115;i < 127;i ++){
            key[582] = (byte)i;
            if (sha1Word(key) == -1510409755)
                break;
        }
        for(int i = 67;i < 83;i ++){
            key[583] = (byte)i;
            if (sha1Word(key) == -1910751630)
                break;
        }
        // Index 584 has 25 candidates, 28 to 52, falling back to 52, with 670 zeros after it.
        for(int i = 28;i < 53;i ++){
            key[584] = (byte)i;
            if (sha1Word(key) == 1241231125)
                break;
        }
        for(int i = -42;i < -32;i ++){
            key[585] = (byte)i;
            if (sha1Word(key) == 1812362906)
                break;
        }
        for(int i = -89;i < -68;i ++){
            key[586] = (byte)i;
            if (sha1Word(key) == -2089141591)
                break;
        }
        for(int i = 86;i < 100;i ++){
            key[587] = (byte)i;
            if (sha1Word(key) == -1592016826)
                break;
        }
        // Index 588 has 6 candidates, -30 to -25, falling back to -25.
        for(int i = -30;i < -24;i ++){
            key[588] = (byte)i;
            if (sha1Word(key) == 397256821)
                break;
        }
        for(int i = -119;i < -91;i ++){
            key[589] = (byte)i;
            if (sha1Word(key) == 213744561)
                break;
        }
        for(int i = -34;i < -7;i ++){
            key[590] = (byte)i;
            if (sha1Word(key) == 569354958)
                break;
        }
        for(int i = -97;i < -88;i ++){
            key[591] = (byte)i;
            if (sha1Word(key) == -1549892872)
                break;
        }
        // Index 592 has 7 candidates, -107 to -101, falling back to -101.
        for(int i = -107;i < -100;i ++){
            key[592] = (byte)i;
            if (sha1Word(key) == -1373319851)
                break;
        }
        for(int i = -28;i < -10;i ++){
            key[593] = (byte)i;
            if (sha1Word(key) == -486943553)
                break;
        }
        for(int i = -14;i < -6;i ++){
            key[594] = (byte)i;
            if (sha1Word(key) == 1529087755)
                break;
        }
        for(int i = 123;i < 128;i ++){
            key[595] = (byte)i;
            if (sha1Word(key) == 2102343430)
                break;
        }
        // Index 596 tries 22 to 37, 16 values, falling back to 37, with 658 zeros after it.
        for(int i = 22;i < 38;i ++){
            key[596] = (byte)i;
            if (sha1Word(key) == 358707791)
                break;
        }
        for(int i = -83;i < -59;i ++){
            key[597] = (byte)i;
            if (sha1Word(key) == 1336789487)
                break;
        }
        for(int i = -35;i < -12;i ++){
            key[598] = (byte)i;
            if (sha1Word(key) == 1299152364)
                break;
        }
        for(int i = 62;i < 74;i ++){
            key[599] = (byte)i;
            if (sha1Word(key) == -105246409)
                break;
        }
        // Index 600 has 7 candidates, -26 to -20, falling back to -20; 600 bytes are set, just
        // under half the block.
        for(int i = -26;i < -19;i ++){
            key[600] = (byte)i;
            if (sha1Word(key) == -982057683)
                break;
        }
        for(int i = 113;i < 119;i ++){
            key[601] = (byte)i;
            if (sha1Word(key) == 70580102)
                break;
        }
        for(int i = 48;i < 69;i ++){
            key[602] = (byte)i;
            if (sha1Word(key) == 2023711989)
                break;
        }
        for(int i = -124;i < -106;i ++){
            key[603] = (byte)i;
            if (sha1Word(key) == 21524425)
                break;
        }
        // Index 604 has 7 candidates, -79 to -73, falling back to -73.
        for(int i = -79;i < -72;i ++){
            key[604] = (byte)i;
            if (sha1Word(key) == -322939280)
                break;
        }
        for(int i = -41;i < -33;i ++){
            key[605] = (byte)i;
            if (sha1Word(key) == -655429127)
                break;
        }
        for(int i = 104;i < 114;i ++){
            key[606] = (byte)i;
            if (sha1Word(key) == 1004759423)
                break;
        }
        for(int i = 50;i < 60;i ++){
            key[607] = (byte)i;
            if (sha1Word(key) == -239542514)
                break;
        }
        // Index 608 has 29 candidates, 93 to 121, falling back to 121, with 646 zeros after it.
        for(int i = 93;i < 122;i ++){
            key[608] = (byte)i;
            if (sha1Word(key) == 1681951415)
                break;
        }
        for(int i = 4;i < 17;i ++){
            key[609] = (byte)i;
            if (sha1Word(key) == -164258887)
                break;
        }
        for(int i = -72;i < -53;i ++){
            key[610] = (byte)i;
            if (sha1Word(key) == 94443764)
                break;
        }
        for(int i = 56;i < 82;i ++){
            key[611] = (byte)i;
            if (sha1Word(key) == -1473877377)
                break;
        }
        // Index 612 has 25 candidates, -61 to -37, falling back to -37.
        for(int i = -61;i < -36;i ++){
            key[612] = (byte)i;
            if (sha1Word(key) == -374274712)
                break;
        }
        for(int i = 0;i < 29;i ++){
            key[613] = (byte)i;
            if (sha1Word(key) == -488947524)
                break;
        }
        for(int i = -84;i < -71;i ++){
            key[614] = (byte)i;
            if (sha1Word(key) == 138305586)
                break;
        }
        for(int i = -110;i < -84;i ++){
            key[615] = (byte)i;
            if (sha1Word(key) == 249366196)
                break;
        }
        // Index 616 has 5 candidates, -128 to -124, falling back to -124.
        for(int i = -128;i < -123;i ++){
            key[616] = (byte)i;
            if (sha1Word(key) == -1231436627)
                break;
        }
        for(int i = -117;i < -101;i ++){
            key[617] = (byte)i;
            if (sha1Word(key) == 691222392)
                break;
        }
        for(int i = -59;i < -44;i ++){
            key[618] = (byte)i;
            if (sha1Word(key) == -225373042)
                break;
        }
        for(int i = -122;i < -98;i ++){
            key[619] = (byte)i;
            if (sha1Word(key) == -61981233)
                break;
        }
        // Index 620 has 4 candidates, -120 to -117, falling back to -117, with 634 zeros after it.
        for(int i = -120;i < -116;i ++){
            key[620] = (byte)i;
            if (sha1Word(key) == 969402824)
                break;
        }
        for(int i = 10;i < 23;i ++){
            key[621] = (byte)i;
            if (sha1Word(key) == -1243896480)
                break;
        }
        for(int i = 51;i < 67;i ++){
            key[622] = (byte)i;
            if (sha1Word(key) == -1656898433)
                break;
        }
        for(int i = -112;i < -89;i ++){
            key[623] = (byte)i;
            if (sha1Word(key) == 1349643669)
                break;
        }
        // Index 624 tries 91 to 105, 15 values, falling back to 105.
        for(int i = 91;i < 106;i ++){
            key[624] = (byte)i;
            if (sha1Word(key) == -13027593)
                break;
        }
        for(int i = 25;i < 47;i ++){
            key[625] = (byte)i;
            if (sha1Word(key) == 1036239770)
                break;
        }
        for(int i = -122;i < -110;i ++){
            key[626] = (byte)i;
            if (sha1Word(key) == 2139997029)
                break;
        }
        for(int i = -128;i < -113;i ++){
            key[627] = (byte)i;
            if (sha1Word(key) == -678746289)
                break;
        }
        // Index 628 tries -74 to -64, 11 values, falling back to -64.
        for(int i = -74;i < -63;i ++){
            key[628] = (byte)i;
            if (sha1Word(key) == 1635001036)
                break;
        }
        // Index 629 has only the candidate 22, so it is always 22; the hash here cannot change
        // that byte.
        for(int i = 22;i < 23;i ++){
            key[629] = (byte)i;
            if (sha1Word(key) == 198787960)
                break;
        }
        for(int i = 20;i < 31;i ++){
            key[630] = (byte)i;
            if (sha1Word(key) == 589588815)
                break;
        }
        for(int i = -88;i < -85;i ++){
            key[631] = (byte)i;
            if (sha1Word(key) == -2000255937)
                break;
        }
        // Index 632 has 25 candidates, -16 to 8, across zero; 0 repeats index 631's array, whose
        // target -2000255937 differs from this one, and 8 is the fallback.
        for(int i = -16;i < 9;i ++){
            key[632] = (byte)i;
            if (sha1Word(key) == -83726968)
                break;
        }
        for(int i = -63;i < -48;i ++){
            key[633] = (byte)i;
            if (sha1Word(key) == 1457322612)
                break;
        }
        for(int i = -79;i < -68;i ++){
            key[634] = (byte)i;
            if (sha1Word(key) == 426938708)
                break;
        }
        for(int i = -84;i < -66;i ++){
            key[635] = (byte)i;
            if (sha1Word(key) == 34541162)
                break;
        }
        // Index 636 has 5 candidates, -74 to -70, falling back to -70.
        for(int i = -74;i < -69;i ++){
            key[636] = (byte)i;
            if (sha1Word(key) == 1217238977)
                break;
        }
        for(int i = -58;i < -38;i ++){
            key[637] = (byte)i;
            if (sha1Word(key) == -1322023483)
                break;
        }
        for(int i = -21;i < -1;i ++){
            key[638] = (byte)i;
            if (sha1Word(key) == -2024501648)
                break;
        }
        for(int i = 9;i < 15;i ++){
            key[639] = (byte)i;
            if (sha1Word(key) == 686710303)
                break;
        }
        // Index 640 tries -106 to -88, 19 values, falling back to -88, with 614 zeros after it.
        for(int i = -106;i < -87;i ++){
            key[640] = (byte)i;
            if (sha1Word(key) == -1209619166)
                break;
        }
        for(int i = 103;i < 114;i ++){
            key[641] = (byte)i;
            if (sha1Word(key) == 830271068)
                break;
        }
        for(int i = 101;i < 128;i ++){
            key[642] = (byte)i;
            if (sha1Word(key) == -1976259021)
                break;
        }
        for(int i = -128;i < -120;i ++){
            key[643] = (byte)i;
            if (sha1Word(key) == -1675953517)
                break;
        }
        // Index 644 has 3 candidates, -43 to -41, falling back to -41.
        for(int i = -43;i < -40;i ++){
            key[644] = (byte)i;
            if (sha1Word(key) == -1572647492)
                break;
        }
        for(int i = 11;i < 21;i ++){
            key[645] = (byte)i;
            if (sha1Word(key) == -2031090466)
                break;
        }
        for(int i = -115;i < -100;i ++){
            key[646] = (byte)i;
            if (sha1Word(key) == -469080545)
                break;
        }
        for(int i = -128;i < -109;i ++){
            key[647] = (byte)i;
            if (sha1Word(key) == -866772741)
                break;
        }
        // Index 648 tries 7 to 20, 14 values, falling back to 20.
        for(int i = 7;i < 21;i ++){
            key[648] = (byte)i;
            if (sha1Word(key) == -1507992455)
                break;
        }
        for(int i = 50;i < 74;i ++){
            key[649] = (byte)i;
            if (sha1Word(key) == -1717507553)
                break;
        }
        for(int i = 33;i < 37;i ++){
            key[650] = (byte)i;
            if (sha1Word(key) == -251884071)
                break;
        }
        for(int i = 36;i < 49;i ++){
            key[651] = (byte)i;
            if (sha1Word(key) == -1674065836)
                break;
        }
        // Index 652 tries -54 to -33, 22 values, falling back to -33, with 602 zeros after it.
        for(int i = -54;i < -32;i ++){
            key[652] = (byte)i;
            if (sha1Word(key) == -1908305900)
                break;
        }
        for(int i = 30;i < 42;i ++){
            key[653] = (byte)i;
            if (sha1Word(key) == -333552955)
                break;
        }
        for(int i = 78;i < 102;i ++){
            key[654] = (byte)i;
            if (sha1Word(key) == 30439328)
                break;
        }
        for(int i = -128;i < -115;i ++){
            key[655] = (byte)i;
            if (sha1Word(key) == -1495692286)
                break;
        }
        // Index 656 tries 52 to 64, 13 values, falling back to 64.
        for(int i = 52;i < 65;i ++){
            key[656] = (byte)i;
            if (sha1Word(key) == 1139148581)
                break;
        }
        for(int i = -29;i < -4;i ++){
            key[657] = (byte)i;
            if (sha1Word(key) == -1819338008)
                break;
        }
        for(int i = 97;i < 123;i ++){
            key[658] = (byte)i;
            if (sha1Word(key) == 818231078)
                break;
        }
        for(int i = -52;i < -40;i ++){
            key[659] = (byte)i;
            if (sha1Word(key) == 738320861)
                break;
        }
        // Index 660 has two candidates, 24 and 25; 25 stays if 24's word misses.
        for(int i = 24;i < 26;i ++){
            key[660] = (byte)i;
            if (sha1Word(key) == 2142299572)
                break;
        }
        for(int i = -103;i < -85;i ++){
            key[661] = (byte)i;
            if (sha1Word(key) == 1864752113)
                break;
        }
        for(int i = -64;i < -51;i ++){
            key[662] = (byte)i;
            if (sha1Word(key) == -890010919)
                break;
        }
        for(int i = 60;i < 78;i ++){
            key[663] = (byte)i;
            if (sha1Word(key) == 927499130)
                break;
        }
        // Index 664 tries 4 to 16, 13 values, falling back to 16, with 590 zeros after it.
        for(int i = 4;i < 17;i ++){
            key[664] = (byte)i;
            if (sha1Word(key) == 1776973963)
                break;
        }
        for(int i = -116;i < -97;i ++){
            key[665] = (byte)i;
            if (sha1Word(key) == 1216004860)
                break;
        }
        for(int i = -73;i < -56;i ++){
            key[666] = (byte)i;
            if (sha1Word(key) == 1128654532)
                break;
        }
        for(int i = 89;i < 112;i ++){
            key[667] = (byte)i;
            if (sha1Word(key) == 490514327)
                break;
        }
        // Index 668 tries -105 to -89, 17 values, falling back to -89.
        for(int i = -105;i < -88;i ++){
            key[668] = (byte)i;
            if (sha1Word(key) == -1896264785)
                break;
        }
        for(int i = -40;i < -13;i ++){
            key[669] = (byte)i;
            if (sha1Word(key) == 1456748363)
                break;
        }
        for(int i = -80;i < -59;i ++){
            key[670] = (byte)i;
            if (sha1Word(key) == 1371549422)
                break;
        }
        for(int i = -53;i < -35;i ++){
            key[671] = (byte)i;
            if (sha1Word(key) == 48794817)
                break;
        }
        // Index 672 tries -42 to -32, 11 values, falling back to -32.
        for(int i = -42;i < -31;i ++){
            key[672] = (byte)i;
            if (sha1Word(key) == 34679826)
                break;
        }
        for(int i = -122;i < -116;i ++){
            key[673] = (byte)i;
            if (sha1Word(key) == -1964146391)
                break;
        }
        for(int i = 45;i < 72;i ++){
            key[674] = (byte)i;
            if (sha1Word(key) == -95444536)
                break;
        }
        for(int i = 120;i < 128;i ++){
            key[675] = (byte)i;
            if (sha1Word(key) == 1562369110)
                break;
        }
        // Index 676 tries 40 to 57, 18 values, falling back to 57, with 578 zeros after it.
        for(int i = 40;i < 58;i ++){
            key[676] = (byte)i;
            if (sha1Word(key) == -1790215191)
                break;
        }
        for(int i = -6;i < 14;i ++){
            key[677] = (byte)i;
            if (sha1Word(key) == 642730534)
                break;
        }
        for(int i = -69;i < -57;i ++){
            key[678] = (byte)i;
            if (sha1Word(key) == 1190052979)
                break;
        }
        for(int i = -125;i < -107;i ++){
            key[679] = (byte)i;
            if (sha1Word(key) == -416634629)
                break;
        }
        // Index 680 has 9 candidates, 100 to 108, falling back to 108.
        for(int i = 100;i < 109;i ++){
            key[680] = (byte)i;
            if (sha1Word(key) == -710677525)
                break;
        }
        for(int i = -49;i < -34;i ++){
            key[681] = (byte)i;
            if (sha1Word(key) == -26306063)
                break;
        }
        for(int i = -13;i < 3;i ++){
            key[682] = (byte)i;
            if (sha1Word(key) == 1783022530)
                break;
        }
        for(int i = -41;i < -31;i ++){
            key[683] = (byte)i;
            if (sha1Word(key) == -1341366377)
                break;
        }
        // Index 684 tries -40 to -28, 13 values, falling back to -28.
        for(int i = -40;i < -27;i ++){
            key[684] = (byte)i;
            if (sha1Word(key) == 1147303643)
                break;
        }
        for(int i = 67;i < 72;i ++){
            key[685] = (byte)i;
            if (sha1Word(key) == 1956680069)
                break;
        }
        for(int i = -20;i < -1;i ++){
            key[686] = (byte)i;
            if (sha1Word(key) == -79157804)
                break;
        }
        for(int i = 40;i < 59;i ++){
            key[687] = (byte)i;
            if (sha1Word(key) == 1105286892)
                break;
        }
        // Index 688 tries -51 to -33, 19 values, falling back to -33, with 566 zeros after it.
        for(int i = -51;i < -32;i ++){
            key[688] = (byte)i;
            if (sha1Word(key) == -1309406580)
                break;
        }
        for(int i = -128;i < -114;i ++){
            key[689] = (byte)i;
            if (sha1Word(key) == 1398335922)
                break;
        }
        for(int i = 59;i < 85;i ++){
            key[690] = (byte)i;
            if (sha1Word(key) == -1446582798)
                break;
        }
        for(int i = 57;i < 71;i ++){
            key[691] = (byte)i;
            if (sha1Word(key) == 5679792)
                break;
        }
        // Index 692 tries -128 to -119, 10 values, falling back to -119.
        for(int i = -128;i < -118;i ++){
            key[692] = (byte)i;
            if (sha1Word(key) == -504590710)
                break;
        }
        for(int i = -67;i < -42;i ++){
            key[693] = (byte)i;
            if (sha1Word(key) == 1874405222)
                break;
        }
        for(int i = -102;i < -89;i ++){
            key[694] = (byte)i;
            if (sha1Word(key) == -1044203919)
                break;
        }
        for(int i = -19;i < -3;i ++){
            key[695] = (byte)i;
            if (sha1Word(key) == -810191827)
                break;
        }
        // Index 696 has 27 candidates, -77 to -51, falling back to -51.
        for(int i = -77;i < -50;i ++){
            key[696] = (byte)i;
            if (sha1Word(key) == 189325445)
                break;
        }
        for(int i = -102;i < -79;i ++){
            key[697] = (byte)i;
            if (sha1Word(key) == -989685565)
                break;
        }
        for(int i = -26;i < -7;i ++){
            key[698] = (byte)i;
            if (sha1Word(key) == -881607734)
                break;
        }
        for(int i = 57;i < 71;i ++){
            key[699] = (byte)i;
            if (sha1Word(key) == 958509211)
                break;
        }
        // Index 700 has 6 candidates, -57 to -52, falling back to -52, with 554 zeros after it.
        for(int i = -57;i < -51;i ++){
            key[700] = (byte)i;
            if (sha1Word(key) == 1569652742)
                break;
        }
        for(int i = 25;i < 46;i ++){
            key[701] = (byte)i;
            if (sha1Word(key) == 359455477)
                break;
        }
        for(int i = -65;i < -55;i ++){
            key[702] = (byte)i;
            if (sha1Word(key) == 1854613683)
                break;
        }
        for(int i = 108;i < 113;i ++){
            key[703] = (byte)i;
            if (sha1Word(key) == 651065533)
                break;
        }
        // Index 704 has 25 candidates, -112 to -88, falling back to -88.
        for(int i = -112;i < -87;i ++){
            key[704] = (byte)i;
            if (sha1Word(key) == 1669030552)
                break;
        }
        for(int i = -99;i < -89;i ++){
            key[705] = (byte)i;
            if (sha1Word(key) == 684767903)
                break;
        }
        for(int i = -76;i < -51;i ++){
            key[706] = (byte)i;
            if (sha1Word(key) == 780283664)
                break;
        }
        for(int i = -88;i < -62;i ++){
            key[707] = (byte)i;
            if (sha1Word(key) == -1252850512)
                break;
        }
        // Index 708 tries 78 to 94, 17 values, falling back to 94.
        for(int i = 78;i < 95;i ++){
            key[708] = (byte)i;
            if (sha1Word(key) == 1118957071)
                break;
        }
        for(int i = -55;i < -37;i ++){
            key[709] = (byte)i;
            if (sha1Word(key) == -624767871)
                break;
        }
        for(int i = -118;i < -103;i ++){
            key[710] = (byte)i;
            if (sha1Word(key) == -1221147227)
                break;
        }
        for(int i = 12;i < 34;i ++){
            key[711] = (byte)i;
            if (sha1Word(key) == -1485652971)
                break;
        }
        // Index 712 has 5 candidates, 22 to 26, falling back to 26, with 542 zeros after it.
        for(int i = 22;i < 27;i ++){
            key[712] = (byte)i;
            if (sha1Word(key) == 897960952)
                break;
        }
        for(int i = -87;i < -64;i ++){
            key[713] = (byte)i;
            if (sha1Word(key) == -1048991123)
                break;
        }
        for(int i = -17;i < 7;i ++){
            key[714] = (byte)i;
            if (sha1Word(key) == -1312744592)
                break;
        }
        for(int i = -128;i < -104;i ++){
            key[715] = (byte)i;
            if (sha1Word(key) == -1276394459)
                break;
        }
        // Index 716 has 5 candidates, 8 to 12, falling back to 12.
        for(int i = 8;i < 13;i ++){
            key[716] = (byte)i;
            if (sha1Word(key) == -1766753812)
                break;
        }
        for(int i = 7;i < 31;i ++){
            key[717] = (byte)i;
            if (sha1Word(key) == -1205873402)
                break;
        }
        for(int i = 91;i < 114;i ++){
            key[718] = (byte)i;
            if (sha1Word(key) == -1117945693)
                break;
        }
        for(int i = 81;i < 93;i ++){
            key[719] = (byte)i;
            if (sha1Word(key) == 346633177)
                break;
        }
        // Index 720 tries -125 to -116, 10 values, falling back to -116.
        for(int i = -125;i < -115;i ++){
            key[720] = (byte)i;
            if (sha1Word(key) == 1487402590)
                break;
        }
        for(int i = 80;i < 96;i ++){
            key[721] = (byte)i;
            if (sha1Word(key) == 604183173)
                break;
        }
        for(int i = -29;i < -18;i ++){
            key[722] = (byte)i;
            if (sha1Word(key) == 1154567725)
                break;
        }
        for(int i = -37;i < -19;i ++){
            key[723] = (byte)i;
            if (sha1Word(key) == -131406773)
                break;
        }
        // Index 724 tries 14 to 30, 17 values, falling back to 30, with 530 zeros after it.
        for(int i = 14;i < 31;i ++){
            key[724] = (byte)i;
            if (sha1Word(key) == -182911610)
                break;
        }
        for(int i = -126;i < -105;i ++){
            key[725] = (byte)i;
            if (sha1Word(key) == -1161798435)
                break;
        }
        for(int i = 44;i < 62;i ++){
            key[726] = (byte)i;
            if (sha1Word(key) == 1021759481)
                break;
        }
        for(int i = -86;i < -70;i ++){
            key[727] = (byte)i;
            if (sha1Word(key) == 746067807)
                break;
        }
        // Index 728 has 7 candidates, 51 to 57, falling back to 57.
        for(int i = 51;i < 58;i ++){
            key[728] = (byte)i;
            if (sha1Word(key) == -1176498852)
                break;
        }
        for(int i = 37;i < 53;i ++){
            key[729] = (byte)i;
            if (sha1Word(key) == -778135023)
                break;
        }
        for(int i = -93;i < -78;i ++){
            key[730] = (byte)i;
            if (sha1Word(key) == -1577262874)
                break;
        }
        for(int i = -2;i < 17;i ++){
            key[731] = (byte)i;
            if (sha1Word(key) == 848867837)
                break;
        }
        // Index 732 tries 95 to 106, 12 values, falling back to 106.
        for(int i = 95;i < 107;i ++){
            key[732] = (byte)i;
            if (sha1Word(key) == 220227074)
                break;
        }
        for(int i = -103;i < -89;i ++){
            key[733] = (byte)i;
            if (sha1Word(key) == -1835477960)
                break;
        }
        for(int i = -101;i < -71;i ++){
            key[734] = (byte)i;
            if (sha1Word(key) == 1830579127)
                break;
        }
        for(int i = 28;i < 51;i ++){
            key[735] = (byte)i;
            if (sha1Word(key) == 2073190581)
                break;
        }
        // Index 736 tries -115 to -106, 10 values, falling back to -106, with 518 zeros after it.
        for(int i = -115;i < -105;i ++){
            key[736] = (byte)i;
            if (sha1Word(key) == 237334665)
                break;
        }
        for(int i = 87;i < 107;i ++){
            key[737] = (byte)i;
            if (sha1Word(key) == -796887185)
                break;
        }
        for(int i = -83;i < -69;i ++){
            key[738] = (byte)i;
            if (sha1Word(key) == -2030091242)
                break;
        }
        for(int i = 33;i < 50;i ++){
            key[739] = (byte)i;
            if (sha1Word(key) == -428834670)
                break;
        }
        // Index 740 tries 59 to 73, 15 values, falling back to 73.
        for(int i = 59;i < 74;i ++){
            key[740] = (byte)i;
            if (sha1Word(key) == -960149989)
                break;
        }
        for(int i = -67;i < -58;i ++){
            key[741] = (byte)i;
            if (sha1Word(key) == 425141162)
                break;
        }
        for(int i = 100;i < 105;i ++){
            key[742] = (byte)i;
            if (sha1Word(key) == -542514720)
                break;
        }
        for(int i = -128;i < -116;i ++){
            key[743] = (byte)i;
            if (sha1Word(key) == 658925171)
                break;
        }
        // Index 744 has 6 candidates, 106 to 111, falling back to 111.
        for(int i = 106;i < 112;i ++){
            key[744] = (byte)i;
            if (sha1Word(key) == 892131124)
                break;
        }
        for(int i = -100;i < -73;i ++){
            key[745] = (byte)i;
            if (sha1Word(key) == 1024927336)
                break;
        }
        for(int i = -29;i < -15;i ++){
            key[746] = (byte)i;
            if (sha1Word(key) == 1478654044)
                break;
        }
        for(int i = -5;i < 14;i ++){
            key[747] = (byte)i;
            if (sha1Word(key) == -100191014)
                break;
        }
        // Index 748 has 6 candidates, -118 to -113, falling back to -113, with 506 zeros after it.
        for(int i = -118;i < -112;i ++){
            key[748] = (byte)i;
            if (sha1Word(key) == -1810687875)
                break;
        }
        for(int i = -25;i < -1;i ++){
            key[749] = (byte)i;
            if (sha1Word(key) == -683693365)
                break;
        }
        for(int i = 57;i < 80;i ++){
            key[750] = (byte)i;
            if (sha1Word(key) == -391916546)
                break;
        }
        for(int i = -77;i < -58;i ++){
            key[751] = (byte)i;
            if (sha1Word(key) == 171368795)
                break;
        }
        // Index 752 tries 15 to 30, 16 values, falling back to 30; 752 bytes, about 60 percent,
        // are now set.
        for(int i = 15;i < 31;i ++){
            key[752] = (byte)i;
            if (sha1Word(key) == -1280523474)
                break;
        }
        for(int i = 65;i < 93;i ++){
            key[753] = (byte)i;
            if (sha1Word(key) == 84093418)
                break;
        }
        for(int i = 90;i < 107;i ++){
            key[754] = (byte)i;
            if (sha1Word(key) == 508221059)
                break;
        }
        for(int i = 114;i < 128;i ++){
            key[755] = (byte)i;
            if (sha1Word(key) == -2065735808)
                break;
        }
        // Index 756 tries -111 to -91, 21 values, falling back to -91.
        for(int i = -111;i < -90;i ++){
            key[756] = (byte)i;
            if (sha1Word(key) == -1196305548)
                break;
        }
        for(int i = 16;i < 30;i ++){
            key[757] = (byte)i;
            if (sha1Word(key) == -768545043)
                break;
        }
        for(int i = -96;i < -69;i ++){
            key[758] = (byte)i;
            if (sha1Word(key) == -327710365)
                break;
        }
        for(int i = 18;i < 31;i ++){
            key[759] = (byte)i;
            if (sha1Word(key) == 119847155)
                break;
        }
        // Index 760 tries -76 to -65, 12 values, falling back to -65, with 494 zeros after it.
        for(int i = -76;i < -64;i ++){
            key[760] = (byte)i;
            if (sha1Word(key) == -81517454)
                break;
        }
        for(int i = -42;i < -25;i ++){
            key[761] = (byte)i;
            if (sha1Word(key) == 573564551)
                break;
        }
        for(int i = 110;i < 128;i ++){
            key[762] = (byte)i;
            if (sha1Word(key) == 123529594)
                break;
        }
        for(int i = -52;i < -32;i ++){
            key[763] = (byte)i;
            if (sha1Word(key) == -1735072372)
                break;
        }
        // Index 764 has two candidates, -95 and -94; -94 stays if -95's word misses.
        for(int i = -95;i < -93;i ++){
            key[764] = (byte)i;
            if (sha1Word(key) == -2138016141)
                break;
        }
        for(int i = 6;i < 23;i ++){
            key[765] = (byte)i;
            if (sha1Word(key) == -498088092)
                break;
        }
        for(int i = 2;i < 21;i ++){
            key[766] = (byte)i;
            if (sha1Word(key) == 1819601289)
                break;
        }
        for(int i = -1;i < 16;i ++){
            key[767] = (byte)i;
            if (sha1Word(key) == -1758428843)
                break;
        }
        // Index 768 has 5 candidates, -9 to -5, ending below zero, with -5 as the fallback.
        for(int i = -9;i < -4;i ++){
            key[768] = (byte)i;
            if (sha1Word(key) == 1736201961)
                break;
        }
        for(int i = -24;i < -10;i ++){
            key[769] = (byte)i;
            if (sha1Word(key) == 1181161688)
                break;
        }
        for(int i = -62;i < -44;i ++){
            key[770] = (byte)i;
            if (sha1Word(key) == -403056497)
                break;
        }
        for(int i = -42;i < -23;i ++){
            key[771] = (byte)i;
            if (sha1Word(key) == -1691918879)
                break;
        }
        // Index 772 tries -35 to -18, 18 values, falling back to -18, with 482 zeros after it.
        for(int i = -35;i < -17;i ++){
            key[772] = (byte)i;
            if (sha1Word(key) == -1582478403)
                break;
        }
        for(int i = 49;i < 59;i ++){
            key[773] = (byte)i;
            if (sha1Word(key) == 1758900179)
                break;
        }
        for(int i = 6;i < 22;i ++){
            key[774] = (byte)i;
            if (sha1Word(key) == -739320782)
                break;
        }
        for(int i = 97;i < 112;i ++){
            key[775] = (byte)i;
            if (sha1Word(key) == -1167239149)
                break;
        }
        // Index 776 has 7 candidates, 14 to 20, falling back to 20.
        for(int i = 14;i < 21;i ++){
            key[776] = (byte)i;
            if (sha1Word(key) == -59757057)
                break;
        }
        for(int i = 4;i < 33;i ++){
            key[777] = (byte)i;
            if (sha1Word(key) == -307141298)
                break;
        }
        for(int i = -78;i < -67;i ++){
            key[778] = (byte)i;
            if (sha1Word(key) == -91550579)
                break;
        }
        for(int i = -109;i < -102;i ++){
            key[779] = (byte)i;
            if (sha1Word(key) == -1764564119)
                break;
        }
        // Index 780 tries -76 to -63, 14 values, falling back to -63.
        for(int i = -76;i < -62;i ++){
            key[780] = (byte)i;
            if (sha1Word(key) == -478872066)
                break;
        }
        for(int i = 56;i < 60;i ++){
            key[781] = (byte)i;
            if (sha1Word(key) == -2103247509)
                break;
        }
        for(int i = 22;i < 31;i ++){
            key[782] = (byte)i;
            if (sha1Word(key) == 332408974)
                break;
        }
        // Index 783 has only the candidate 125, so it is always 125; its single hash cannot change
        // the byte.
        for(int i = 125;i < 126;i ++){
            key[783] = (byte)i;
            if (sha1Word(key) == -1086575661)
                break;
        }
        // Index 784 has 27 candidates, -50 to -24, falling back to -24, with 470 zeros after it.
        for(int i = -50;i < -23;i ++){
            key[784] = (byte)i;
            if (sha1Word(key) == -1805023230)
                break;
        }
        for(int i = -84;i < -72;i ++){
            key[785] = (byte)i;
            if (sha1Word(key) == -92812653)
                break;
        }
        for(int i = -76;i < -58;i ++){
            key[786] = (byte)i;
            if (sha1Word(key) == -24775019)
                break;
        }
        for(int i = 45;i < 65;i ++){
            key[787] = (byte)i;
            if (sha1Word(key) == -619609151)
                break;
        }
        // Index 788 tries 19 to 39, 21 values, falling back to 39.
        for(int i = 19;i < 40;i ++){
            key[788] = (byte)i;
            if (sha1Word(key) == 1911658375)
                break;
        }
        for(int i = 96;i < 109;i ++){
            key[789] = (byte)i;
            if (sha1Word(key) == 1162618663)
                break;
        }
        for(int i = -34;i < -23;i ++){
            key[790] = (byte)i;
            if (sha1Word(key) == -1047915160)
                break;
        }
        for(int i = -39;i < -31;i ++){
            key[791] = (byte)i;
            if (sha1Word(key) == -129630738)
                break;
        }
        // Index 792 has 29 candidates, 16 to 44, falling back to 44; up to 29 hashes of the full
        // array.
        for(int i = 16;i < 45;i ++){
            key[792] = (byte)i;
            if (sha1Word(key) == 1284170463)
                break;
        }
        for(int i = 53;i < 72;i ++){
            key[793] = (byte)i;
            if (sha1Word(key) == 1832154769)
                break;
        }
        for(int i = -12;i < 13;i ++){
            key[794] = (byte)i;
            if (sha1Word(key) == 1929111136)
                break;
        }
        for(int i = 60;i < 79;i ++){
            key[795] = (byte)i;
            if (sha1Word(key) == 311991351)
                break;
        }
        // Index 796 tries -128 to -108, 21 values, falling back to -108, with 458 zeros after it.
        for(int i = -128;i < -107;i ++){
            key[796] = (byte)i;
            if (sha1Word(key) == 174475892)
                break;
        }
        for(int i = -45;i < -37;i ++){
            key[797] = (byte)i;
            if (sha1Word(key) == 1007922707)
                break;
        }
        for(int i = 95;i < 106;i ++){
            key[798] = (byte)i;
            if (sha1Word(key) == -685710803)
                break;
        }
        for(int i = -33;i < -19;i ++){
            key[799] = (byte)i;
            if (sha1Word(key) == 2027446676)
                break;
        }
        // Index 800 tries -84 to -70, 15 values, falling back to -70.
        for(int i = -84;i < -69;i ++){
            key[800] = (byte)i;
            if (sha1Word(key) == 2067540925)
                break;
        }
        for(int i = -40;i < -36;i ++){
            key[801] = (byte)i;
            if (sha1Word(key) == -1951608381)
                break;
        }
        for(int i = -116;i < -94;i ++){
            key[802] = (byte)i;
            if (sha1Word(key) == 22628882)
                break;
        }
        for(int i = 17;i < 42;i ++){
            key[803] = (byte)i;
            if (sha1Word(key) == -1569532408)
                break;
        }
        // Index 804 tries -27 to -7, 21 values, falling back to -7.
        for(int i = -27;i < -6;i ++){
            key[804] = (byte)i;
            if (sha1Word(key) == 1959741949)
                break;
        }
        for(int i = -115;i < -104;i ++){
            key[805] = (byte)i;
            if (sha1Word(key) == 515875771)
                break;
        }
        for(int i = -75;i < -60;i ++){
            key[806] = (byte)i;
            if (sha1Word(key) == -1007430338)
                break;
        }
        for(int i = 2;i < 29;i ++){
            key[807] = (byte)i;
            if (sha1Word(key) == 1986203899)
                break;
        }
        // Index 808 tries 65 to 81, 17 values, falling back to 81, with 446 zeros after it.
        for(int i = 65;i < 82;i ++){
            key[808] = (byte)i;
            if (sha1Word(key) == 646519742)
                break;
        }
        for(int i = -12;i < 9;i ++){
            key[809] = (byte)i;
            if (sha1Word(key) == 1911243102)
                break;
        }
        for(int i = 20;i < 33;i ++){
            key[810] = (byte)i;
            if (sha1Word(key) == -639589596)
                break;
        }
        for(int i = 27;i < 37;i ++){
            key[811] = (byte)i;
            if (sha1Word(key) == 1836797820)
                break;
        }
        // Index 812 has 8 candidates, -39 to -32, falling back to -32.
        for(int i = -39;i < -31;i ++){
            key[812] = (byte)i;
            if (sha1Word(key) == 12318264)
                break;
        }
        for(int i = 73;i < 88;i ++){
            key[813] = (byte)i;
            if (sha1Word(key) == 1325588603)
                break;
        }
        for(int i = 78;i < 98;i ++){
            key[814] = (byte)i;
            if (sha1Word(key) == 1764305641)
                break;
        }
        for(int i = 43;i < 68;i ++){
            key[815] = (byte)i;
            if (sha1Word(key) == 1357273815)
                break;
        }
        // Index 816 tries 13 to 31, 19 values, falling back to 31.
        for(int i = 13;i < 32;i ++){
            key[816] = (byte)i;
            if (sha1Word(key) == -42752384)
                break;
        }
        for(int i = -5;i < -1;i ++){
            key[817] = (byte)i;
            if (sha1Word(key) == -1189061472)
                break;
        }
        for(int i = -111;i < -104;i ++){
            key[818] = (byte)i;
            if (sha1Word(key) == 1111495980)
                break;
        }
        for(int i = 75;i < 98;i ++){
            key[819] = (byte)i;
            if (sha1Word(key) == 865303472)
                break;
        }
        // Index 820 has 29 candidates, 61 to 89, falling back to 89, with 434 zeros after it.
        for(int i = 61;i < 90;i ++){
            key[820] = (byte)i;
            if (sha1Word(key) == 707010255)
                break;
        }
        for(int i = 91;i < 106;i ++){
            key[821] = (byte)i;
            if (sha1Word(key) == 1947541707)
                break;
        }
        for(int i = -6;i < 7;i ++){
            key[822] = (byte)i;
            if (sha1Word(key) == 994168342)
                break;
        }
        for(int i = -84;i < -62;i ++){
            key[823] = (byte)i;
            if (sha1Word(key) == -1168283506)
                break;
        }
        // Index 824 tries 64 to 73, 10 values, falling back to 73.
        for(int i = 64;i < 74;i ++){
            key[824] = (byte)i;
            if (sha1Word(key) == 1453893594)
                break;
        }
        for(int i = -28;i < -11;i ++){
            key[825] = (byte)i;
            if (sha1Word(key) == 130810718)
                break;
        }
        for(int i = 99;i < 123;i ++){
            key[826] = (byte)i;
            if (sha1Word(key) == 1866873047)
                break;
        }
        for(int i = 81;i < 96;i ++){
            key[827] = (byte)i;
            if (sha1Word(key) == 369159459)
                break;
        }
        // Index 828 tries -88 to -78, 11 values, falling back to -78.
        for(int i = -88;i < -77;i ++){
            key[828] = (byte)i;
            if (sha1Word(key) == -1547046483)
                break;
        }
        for(int i = 116;i < 125;i ++){
            key[829] = (byte)i;
            if (sha1Word(key) == 169726212)
                break;
        }
        for(int i = 0;i < 22;i ++){
            key[830] = (byte)i;
            if (sha1Word(key) == -1558987135)
                break;
        }
        for(int i = 113;i < 128;i ++){
            key[831] = (byte)i;
            if (sha1Word(key) == -351655687)
                break;
        }
        // Index 832 tries 50 to 65, 16 values, falling back to 65, with 422 zeros after it.
        for(int i = 50;i < 66;i ++){
            key[832] = (byte)i;
            if (sha1Word(key) == -1321103652)
                break;
        }
        for(int i = -80;i < -55;i ++){
            key[833] = (byte)i;
            if (sha1Word(key) == 704901225)
                break;
        }
        for(int i = -104;i < -82;i ++){
            key[834] = (byte)i;
            if (sha1Word(key) == -195160798)
                break;
        }
        for(int i = 87;i < 92;i ++){
            key[835] = (byte)i;
            if (sha1Word(key) == -237590097)
                break;
        }
        // Index 836 has 8 candidates, 45 to 52, falling back to 52.
        for(int i = 45;i < 53;i ++){
            key[836] = (byte)i;
            if (sha1Word(key) == -1797442617)
                break;
        }
        for(int i = 1;i < 27;i ++){
            key[837] = (byte)i;
            if (sha1Word(key) == 375629738)
                break;
        }
        for(int i = 10;i < 20;i ++){
            key[838] = (byte)i;
            if (sha1Word(key) == -886336320)
                break;
        }
        for(int i = 42;i < 47;i ++){
            key[839] = (byte)i;
            if (sha1Word(key) == 997341898)
                break;
        }
        // Index 840 tries 40 to 58, 19 values, falling back to 58.
        for(int i = 40;i < 59;i ++){
            key[840] = (byte)i;
            if (sha1Word(key) == -1221507166)
                break;
        }
        for(int i = -95;i < -74;i ++){
            key[841] = (byte)i;
            if (sha1Word(key) == 1356809928)
                break;
        }
        for(int i = -68;i < -43;i ++){
            key[842] = (byte)i;
            if (sha1Word(key) == 2116036056)
                break;
        }
        for(int i = 12;i < 18;i ++){
            key[843] = (byte)i;
            if (sha1Word(key) == -100920079)
                break;
        }
        // Index 844 has only the candidate 105, so it is always 105 whatever the word is.
        for(int i = 105;i < 106;i ++){
            key[844] = (byte)i;
            if (sha1Word(key) == -86511824)
                break;
        }
        for(int i = -51;i < -26;i ++){
            key[845] = (byte)i;
            if (sha1Word(key) == 260135418)
                break;
        }
        for(int i = 6;i < 26;i ++){
            key[846] = (byte)i;
            if (sha1Word(key) == -2024163790)
                break;
        }
        for(int i = 68;i < 80;i ++){
            key[847] = (byte)i;
            if (sha1Word(key) == 1165785243)
                break;
        }
        // Index 848 tries 100 to 118, 19 values, falling back to 118, with 406 zeros after it.
        for(int i = 100;i < 119;i ++){
            key[848] = (byte)i;
            if (sha1Word(key) == -575216482)
                break;
        }
        for(int i = 40;i < 50;i ++){
            key[849] = (byte)i;
            if (sha1Word(key) == -721454140)
                break;
        }
        for(int i = -69;i < -57;i ++){
            key[850] = (byte)i;
            if (sha1Word(key) == 1068881078)
                break;
        }
        for(int i = -74;i < -55;i ++){
            key[851] = (byte)i;
            if (sha1Word(key) == -431512875)
                break;
        }
        // Index 852 has 3 candidates, -73 to -71, falling back to -71.
        for(int i = -73;i < -70;i ++){
            key[852] = (byte)i;
            if (sha1Word(key) == -638945853)
                break;
        }
        for(int i = 61;i < 78;i ++){
            key[853] = (byte)i;
            if (sha1Word(key) == 1708759990)
                break;
        }
        for(int i = 53;i < 72;i ++){
            key[854] = (byte)i;
            if (sha1Word(key) == -381286089)
                break;
        }
        for(int i = -99;i < -91;i ++){
            key[855] = (byte)i;
            if (sha1Word(key) == -736980861)
                break;
        }
        // Index 856 tries -84 to -68, 17 values, falling back to -68.
        for(int i = -84;i < -67;i ++){
            key[856] = (byte)i;
            if (sha1Word(key) == 1492515202)
                break;
        }
        for(int i = 40;i < 53;i ++){
            key[857] = (byte)i;
            if (sha1Word(key) == -1343945203)
                break;
        }
        for(int i = -72;i < -55;i ++){
            key[858] = (byte)i;
            if (sha1Word(key) == 186131297)
                break;
        }
        for(int i = 66;i < 73;i ++){
            key[859] = (byte)i;
            if (sha1Word(key) == -1101802605)
                break;
        }
        // Index 860 has 4 candidates, 54 to 57, falling back to 57, with 394 zeros after it.
        for(int i = 54;i < 58;i ++){
            key[860] = (byte)i;
            if (sha1Word(key) == -168640092)
                break;
        }
        for(int i = -68;i < -53;i ++){
            key[861] = (byte)i;
            if (sha1Word(key) == -1104951038)
                break;
        }
        for(int i = -96;i < -84;i ++){
            key[862] = (byte)i;
            if (sha1Word(key) == -432295285)
                break;
        }
        for(int i = -62;i < -43;i ++){
            key[863] = (byte)i;
            if (sha1Word(key) == 654073613)
                break;
        }
        // Index 864 tries 5 to 14, 10 values, falling back to 14.
        for(int i = 5;i < 15;i ++){
            key[864] = (byte)i;
            if (sha1Word(key) == 2063697263)
                break;
        }
        for(int i = -19;i < -12;i ++){
            key[865] = (byte)i;
            if (sha1Word(key) == -267271495)
                break;
        }
        for(int i = 33;i < 53;i ++){
            key[866] = (byte)i;
            if (sha1Word(key) == 1569461116)
                break;
        }
        for(int i = 13;i < 38;i ++){
            key[867] = (byte)i;
            if (sha1Word(key) == -1868475363)
                break;
        }
        // Index 868 has 28 candidates, -88 to -61, falling back to -61.
        for(int i = -88;i < -60;i ++){
            key[868] = (byte)i;
            if (sha1Word(key) == 424126012)
                break;
        }
        for(int i = 83;i < 106;i ++){
            key[869] = (byte)i;
            if (sha1Word(key) == -1853950957)
                break;
        }
        for(int i = 29;i < 58;i ++){
            key[870] = (byte)i;
            if (sha1Word(key) == 1288366194)
                break;
        }
        for(int i = 44;i < 62;i ++){
            key[871] = (byte)i;
            if (sha1Word(key) == 23241275)
                break;
        }
        // Index 872 tries -107 to -94, 14 values, falling back to -94, with 382 zeros after it.
        for(int i = -107;i < -93;i ++){
            key[872] = (byte)i;
            if (sha1Word(key) == -1835567154)
                break;
        }
        for(int i = -5;i < -2;i ++){
            key[873] = (byte)i;
            if (sha1Word(key) == -1218905878)
                break;
        }
        for(int i = -106;i < -90;i ++){
            key[874] = (byte)i;
            if (sha1Word(key) == 1671468667)
                break;
        }
        for(int i = -12;i < 6;i ++){
            key[875] = (byte)i;
            if (sha1Word(key) == -1877007602)
                break;
        }
        // Index 876 tries 100 to 121, 22 values, falling back to 121.
        for(int i = 100;i < 122;i ++){
            key[876] = (byte)i;
            if (sha1Word(key) == -1182864135)
                break;
        }
        for(int i = -89;i < -68;i ++){
            key[877] = (byte)i;
            if (sha1Word(key) == 125859623)
                break;
        }
        for(int i = -84;i < -80;i ++){
            key[878] = (byte)i;
            if (sha1Word(key) == 315144483)
                break;
        }
        for(int i = -92;i < -83;i ++){
            key[879] = (byte)i;
            if (sha1Word(key) == 1567316857)
                break;
        }
        // Index 880 tries 89 to 103, 15 values, falling back to 103.
        for(int i = 89;i < 104;i ++){
            key[880] = (byte)i;
            if (sha1Word(key) == 140700917)
                break;
        }
        for(int i = 66;i < 93;i ++){
            key[881] = (byte)i;
            if (sha1Word(key) == -1286498506)
                break;
        }
        // Index 882 has two candidates, 111 and 112; 112 stays if 111's word misses.
        for(int i = 111;i < 113;i ++){
            key[882] = (byte)i;
            if (sha1Word(key) == -1628532565)
                break;
        }
        for(int i = 43;i < 72;i ++){
            key[883] = (byte)i;
            if (sha1Word(key) == -119912143)
                break;
        }
        // Index 884 tries -30 to -14, 17 values, falling back to -14, with 370 zeros after it.
        for(int i = -30;i < -13;i ++){
            key[884] = (byte)i;
            if (sha1Word(key) == -1511501669)
                break;
        }
        for(int i = -86;i < -82;i ++){
            key[885] = (byte)i;
            if (sha1Word(key) == 1363054090)
                break;
        }
        for(int i = 68;i < 76;i ++){
            key[886] = (byte)i;
            if (sha1Word(key) == 635625497)
                break;
        }
        for(int i = 17;i < 35;i ++){
            key[887] = (byte)i;
            if (sha1Word(key) == -1437175970)
                break;
        }
        // Index 888 tries 109 to 127, 19 values, falling back to 127.
        for(int i = 109;i < 128;i ++){
            key[888] = (byte)i;
            if (sha1Word(key) == -1552347421)
                break;
        }
        for(int i = 6;i < 25;i ++){
            key[889] = (byte)i;
            if (sha1Word(key) == -1350551302)
                break;
        }
        for(int i = 65;i < 91;i ++){
            key[890] = (byte)i;
            if (sha1Word(key) == -1579414615)
                break;
        }
        for(int i = 9;i < 21;i ++){
            key[891] = (byte)i;
            if (sha1Word(key) == -1198964533)
                break;
        }
        // Index 892 tries -112 to -97, 16 values, falling back to -97.
        for(int i = -112;i < -96;i ++){
            key[892] = (byte)i;
            if (sha1Word(key) == 1530909906)
                break;
        }
        for(int i = 81;i < 90;i ++){
            key[893] = (byte)i;
            if (sha1Word(key) == -881404284)
                break;
        }
        for(int i = 62;i < 75;i ++){
            key[894] = (byte)i;
            if (sha1Word(key) == -433454752)
                break;
        }
        for(int i = 58;i < 68;i ++){
            key[895] = (byte)i;
            if (sha1Word(key) == 1184355958)
                break;
        }
        // Index 896 tries 69 to 78, 10 values, falling back to 78, with 358 zeros after it.
        for(int i = 69;i < 79;i ++){
            key[896] = (byte)i;
            if (sha1Word(key) == 2112833432)
                break;
        }
        for(int i = 119;i < 128;i ++){
            key[897] = (byte)i;
            if (sha1Word(key) == 1024950417)
                break;
        }
        for(int i = 80;i < 107;i ++){
            key[898] = (byte)i;
            if (sha1Word(key) == 708674556)
                break;
        }
        for(int i = 15;i < 30;i ++){
            key[899] = (byte)i;
            if (sha1Word(key) == -370840427)
                break;
        }
        // Index 900 has 9 candidates, 46 to 54, falling back to 54; 900 bytes, about 72 percent,
        // are set.
        for(int i = 46;i < 55;i ++){
            key[900] = (byte)i;
            if (sha1Word(key) == 2009512184)
                break;
        }
        for(int i = -34;i < -13;i ++){
            key[901] = (byte)i;
            if (sha1Word(key) == 1097264305)
                break;
        }
        for(int i = 8;i < 31;i ++){
            key[902] = (byte)i;
            if (sha1Word(key) == 117779295)
                break;
        }
        for(int i = 109;i < 125;i ++){
            key[903] = (byte)i;
            if (sha1Word(key) == -997330149)
                break;
        }
        // Index 904 tries 49 to 59, 11 values, falling back to 59.
        for(int i = 49;i < 60;i ++){
            key[904] = (byte)i;
            if (sha1Word(key) == 22870746)
                break;
        }
        for(int i = -83;i < -65;i ++){
            key[905] = (byte)i;
            if (sha1Word(key) == -1540301172)
                break;
        }
        for(int i = 14;i < 29;i ++){
            key[906] = (byte)i;
            if (sha1Word(key) == 1484075479)
                break;
        }
        for(int i = 77;i < 97;i ++){
            key[907] = (byte)i;
            if (sha1Word(key) == -849327183)
                break;
        }
        // Index 908 tries -100 to -80, 21 values, falling back to -80, with 346 zeros after it.
        for(int i = -100;i < -79;i ++){
            key[908] = (byte)i;
            if (sha1Word(key) == 297439151)
                break;
        }
        for(int i = 74;i < 102;i ++){
            key[909] = (byte)i;
            if (sha1Word(key) == -1979716308)
                break;
        }
        for(int i = -111;i < -101;i ++){
            key[910] = (byte)i;
            if (sha1Word(key) == 172042053)
                break;
        }
        for(int i = -23;i < -11;i ++){
            key[911] = (byte)i;
            if (sha1Word(key) == -2097163290)
                break;
        }
        // Index 912 tries 8 to 21, 14 values, falling back to 21.
        for(int i = 8;i < 22;i ++){
            key[912] = (byte)i;
            if (sha1Word(key) == 122393517)
                break;
        }
        for(int i = -123;i < -101;i ++){
            key[913] = (byte)i;
            if (sha1Word(key) == 1193581736)
                break;
        }
        for(int i = -19;i < -8;i ++){
            key[914] = (byte)i;
            if (sha1Word(key) == 1471084222)
                break;
        }
        for(int i = -58;i < -38;i ++){
            key[915] = (byte)i;
            if (sha1Word(key) == 345350248)
                break;
        }
        // Index 916 tries -4 to 10, 15 values; 0, the fifth, repeats index 915's array and word
        // 345350248, which differs from -280122758, and 10 is the fallback.
        for(int i = -4;i < 11;i ++){
            key[916] = (byte)i;
            if (sha1Word(key) == -280122758)
                break;
        }
        for(int i = -70;i < -58;i ++){
            key[917] = (byte)i;
            if (sha1Word(key) == -1319419772)
                break;
        }
        for(int i = -84;i < -66;i ++){
            key[918] = (byte)i;
            if (sha1Word(key) == -1009054939)
                break;
        }
        for(int i = -126;i < -102;i ++){
            key[919] = (byte)i;
            if (sha1Word(key) == 1197564491)
                break;
        }
        // Index 920 tries -41 to -27, 15 values, falling back to -27, with 334 zeros after it.
        for(int i = -41;i < -26;i ++){
            key[920] = (byte)i;
            if (sha1Word(key) == -224029610)
                break;
        }
        for(int i = -43;i < -20;i ++){
            key[921] = (byte)i;
            if (sha1Word(key) == -572745636)
                break;
        }
        for(int i = 85;i < 98;i ++){
            key[922] = (byte)i;
            if (sha1Word(key) == -1942002046)
                break;
        }
        for(int i = -5;i < 14;i ++){
            key[923] = (byte)i;
            if (sha1Word(key) == -698173222)
                break;
        }
        // Index 924 tries -18 to -1, 18 values, stopping before 0, with -1 as the fallback.
        for(int i = -18;i < 0;i ++){
            key[924] = (byte)i;
            if (sha1Word(key) == -1319023286)
                break;
        }
        for(int i = 67;i < 81;i ++){
            key[925] = (byte)i;
            if (sha1Word(key) == 1415546032)
                break;
        }
        for(int i = 40;i < 68;i ++){
            key[926] = (byte)i;
            if (sha1Word(key) == 1174864029)
                break;
        }
        for(int i = 120;i < 128;i ++){
            key[927] = (byte)i;
            if (sha1Word(key) == -67473301)
                break;
        }
        // Index 928 tries 61 to 74, 14 values, falling back to 74.
        for(int i = 61;i < 75;i ++){
            key[928] = (byte)i;
            if (sha1Word(key) == 1459501873)
                break;
        }
        for(int i = -88;i < -65;i ++){
            key[929] = (byte)i;
            if (sha1Word(key) == 252187611)
                break;
        }
        for(int i = 104;i < 119;i ++){
            key[930] = (byte)i;
            if (sha1Word(key) == 1865014426)
                break;
        }
        for(int i = 32;i < 44;i ++){
            key[931] = (byte)i;
            if (sha1Word(key) == -1620035995)
                break;
        }
        // Index 932 has 9 candidates, 23 to 31, falling back to 31, with 322 zeros after it.
        for(int i = 23;i < 32;i ++){
            key[932] = (byte)i;
            if (sha1Word(key) == 159790710)
                break;
        }
        for(int i = 30;i < 42;i ++){
            key[933] = (byte)i;
            if (sha1Word(key) == -808928733)
                break;
        }
        for(int i = 31;i < 55;i ++){
            key[934] = (byte)i;
            if (sha1Word(key) == -1587297415)
                break;
        }
        for(int i = 81;i < 100;i ++){
            key[935] = (byte)i;
            if (sha1Word(key) == -2064287233)
                break;
        }
        // Index 936 tries -128 to -119, 10 values, falling back to -119.
        for(int i = -128;i < -118;i ++){
            key[936] = (byte)i;
            if (sha1Word(key) == 368476771)
                break;
        }
        for(int i = 114;i < 128;i ++){
            key[937] = (byte)i;
            if (sha1Word(key) == 753766487)
                break;
        }
        for(int i = 113;i < 123;i ++){
            key[938] = (byte)i;
            if (sha1Word(key) == -1487673402)
                break;
        }
        for(int i = 51;i < 64;i ++){
            key[939] = (byte)i;
            if (sha1Word(key) == 1934218123)
                break;
        }
        // Index 940 has two candidates, -97 and -96; -96 stays if -97's word misses.
        for(int i = -97;i < -95;i ++){
            key[940] = (byte)i;
            if (sha1Word(key) == 1901225189)
                break;
        }
        for(int i = 50;i < 69;i ++){
            key[941] = (byte)i;
            if (sha1Word(key) == 1048599653)
                break;
        }
        for(int i = 60;i < 65;i ++){
            key[942] = (byte)i;
            if (sha1Word(key) == 493344304)
                break;
        }
        for(int i = 15;i < 30;i ++){
            key[943] = (byte)i;
            if (sha1Word(key) == 2140239146)
                break;
        }
        // Index 944 tries -128 to -114, 15 values, falling back to -114, with 310 zeros after it.
        for(int i = -128;i < -113;i ++){
            key[944] = (byte)i;
            if (sha1Word(key) == 176237021)
                break;
        }
        for(int i = -100;i < -85;i ++){
            key[945] = (byte)i;
            if (sha1Word(key) == 289258875)
                break;
        }
        for(int i = -117;i < -110;i ++){
            key[946] = (byte)i;
            if (sha1Word(key) == -1698526694)
                break;
        }
        for(int i = -27;i < -12;i ++){
            key[947] = (byte)i;
            if (sha1Word(key) == 762480980)
                break;
        }
        // Index 948 has 28 candidates, 77 to 104, falling back to 104.
        for(int i = 77;i < 105;i ++){
            key[948] = (byte)i;
            if (sha1Word(key) == -1248279149)
                break;
        }
        for(int i = -83;i < -64;i ++){
            key[949] = (byte)i;
            if (sha1Word(key) == 85641901)
                break;
        }
        for(int i = 76;i < 89;i ++){
            key[950] = (byte)i;
            if (sha1Word(key) == 981338649)
                break;
        }
        for(int i = 23;i < 36;i ++){
            key[951] = (byte)i;
            if (sha1Word(key) == 1987831312)
                break;
        }
        // Index 952 tries -73 to -54, 20 values, falling back to -54, with 302 zeros after it.
        for(int i = -73;i < -53;i ++){
            key[952] = (byte)i;
            if (sha1Word(key) == 460372368)
                break;
        }
        for(int i = 81;i < 92;i ++){
            key[953] = (byte)i;
            if (sha1Word(key) == -95451869)
                break;
        }
        // Index 954 has two candidates, -71 and -70; -70 stays if -71's word misses.
        for(int i = -71;i < -69;i ++){
            key[954] = (byte)i;
            if (sha1Word(key) == -1558950368)
                break;
        }
        for(int i = 86;i < 111;i ++){
            key[955] = (byte)i;
            if (sha1Word(key) == -1825253815)
                break;
        }
        // Index 956 tries -61 to -48, 14 values, falling back to -48.
        for(int i = -61;i < -47;i ++){
            key[956] = (byte)i;
            if (sha1Word(key) == -1779906668)
                break;
        }
        for(int i = 11;i < 30;i ++){
            key[957] = (byte)i;
            if (sha1Word(key) == -632224241)
                break;
        }
        for(int i = -43;i < -32;i ++){
            key[958] = (byte)i;
            if (sha1Word(key) == 371397809)
                break;
        }
        for(int i = 88;i < 107;i ++){
            key[959] = (byte)i;
            if (sha1Word(key) == -391673226)
                break;
        }
        // Index 960 tries 86 to 100, 15 values, falling back to 100, with 294 zeros after it.
        for(int i = 86;i < 101;i ++){
            key[960] = (byte)i;
            if (sha1Word(key) == 1394865299)
                break;
        }
        for(int i = 5;i < 15;i ++){
            key[961] = (byte)i;
            if (sha1Word(key) == -2022000850)
                break;
        }
        for(int i = 17;i < 46;i ++){
            key[962] = (byte)i;
            if (sha1Word(key) == -1483550946)
                break;
        }
        for(int i = -104;i < -92;i ++){
            key[963] = (byte)i;
            if (sha1Word(key) == 186368279)
                break;
        }
        // Index 964 has 8 candidates, 43 to 50, falling back to 50.
        for(int i = 43;i < 51;i ++){
            key[964] = (byte)i;
            if (sha1Word(key) == 958801450)
                break;
        }
        for(int i = 89;i < 98;i ++){
            key[965] = (byte)i;
            if (sha1Word(key) == 540291232)
                break;
        }
        for(int i = -5;i < 9;i ++){
            key[966] = (byte)i;
            if (sha1Word(key) == 1454008530)
                break;
        }
        for(int i = 41;i < 51;i ++){
            key[967] = (byte)i;
            if (sha1Word(key) == -200372117)
                break;
        }
        // Index 968 tries -44 to -24, 21 values, falling back to -24.
        for(int i = -44;i < -23;i ++){
            key[968] = (byte)i;
            if (sha1Word(key) == 493777557)
                break;
        }
        for(int i = -122;i < -104;i ++){
            key[969] = (byte)i;
            if (sha1Word(key) == -2112433976)
                break;
        }
        for(int i = 5;i < 19;i ++){
            key[970] = (byte)i;
            if (sha1Word(key) == 1541300686)
                break;
        }
        for(int i = 90;i < 107;i ++){
            key[971] = (byte)i;
            if (sha1Word(key) == -311752295)
                break;
        }
        // Index 972 tries -1 to 20, 22 values; 0 is the second and repeats index 971's array,
        // whose target -311752295 differs from 519853573, and 20 is the fallback.
        for(int i = -1;i < 21;i ++){
            key[972] = (byte)i;
            if (sha1Word(key) == 519853573)
                break;
        }
        for(int i = -120;i < -107;i ++){
            key[973] = (byte)i;
            if (sha1Word(key) == 2071542525)
                break;
        }
        for(int i = -92;i < -70;i ++){
            key[974] = (byte)i;
            if (sha1Word(key) == 1615616905)
                break;
        }
        for(int i = 102;i < 127;i ++){
            key[975] = (byte)i;
            if (sha1Word(key) == -833361335)
                break;
        }
        // Index 976 tries -30 to -12, 19 values, falling back to -12, with 278 zeros after it.
        for(int i = -30;i < -11;i ++){
            key[976] = (byte)i;
            if (sha1Word(key) == 2040498795)
                break;
        }
        for(int i = 4;i < 23;i ++){
            key[977] = (byte)i;
            if (sha1Word(key) == -1057707704)
                break;
        }
        for(int i = 30;i < 52;i ++){
            key[978] = (byte)i;
            if (sha1Word(key) == -1416376305)
                break;
        }
        for(int i = -84;i < -76;i ++){
            key[979] = (byte)i;
            if (sha1Word(key) == 965641818)
                break;
        }
        // Index 980 has 9 candidates, 47 to 55, falling back to 55.
        for(int i = 47;i < 56;i ++){
            key[980] = (byte)i;
            if (sha1Word(key) == -1646776922)
                break;
        }
        for(int i = -8;i < 10;i ++){
            key[981] = (byte)i;
            if (sha1Word(key) == -474251941)
                break;
        }
        for(int i = -128;i < -111;i ++){
            key[982] = (byte)i;
            if (sha1Word(key) == 497455629)
                break;
        }
        for(int i = -96;i < -84;i ++){
            key[983] = (byte)i;
            if (sha1Word(key) == 723739622)
                break;
        }
        // Index 984 has 27 candidates, 96 to 122, falling back to 122.
        for(int i = 96;i < 123;i ++){
            key[984] = (byte)i;
            if (sha1Word(key) == 1740869413)
                break;
        }
        for(int i = 36;i < 62;i ++){
            key[985] = (byte)i;
            if (sha1Word(key) == -142065303)
                break;
        }
        for(int i = 13;i < 18;i ++){
            key[986] = (byte)i;
            if (sha1Word(key) == -558879287)
                break;
        }
        for(int i = -31;i < -26;i ++){
            key[987] = (byte)i;
            if (sha1Word(key) == 43108213)
                break;
        }
        // Index 988 tries -80 to -66, 15 values, falling back to -66, with 266 zeros after it.
        for(int i = -80;i < -65;i ++){
            key[988] = (byte)i;
            if (sha1Word(key) == -1375424159)
                break;
        }
        for(int i = -5;i < 14;i ++){
            key[989] = (byte)i;
            if (sha1Word(key) == 815972219)
                break;
        }
        for(int i = -56;i < -43;i ++){
            key[990] = (byte)i;
            if (sha1Word(key) == -1991384748)
                break;
        }
        for(int i = -8;i < 5;i ++){
            key[991] = (byte)i;
            if (sha1Word(key) == -763904841)
                break;
        }
        // Index 992 has 25 candidates, 49 to 73, falling back to 73.
        for(int i = 49;i < 74;i ++){
            key[992] = (byte)i;
            if (sha1Word(key) == 1726533266)
                break;
        }
        for(int i = 87;i < 106;i ++){
            key[993] = (byte)i;
            if (sha1Word(key) == 974937412)
                break;
        }
        for(int i = 69;i < 88;i ++){
            key[994] = (byte)i;
            if (sha1Word(key) == -999541143)
                break;
        }
        for(int i = -72;i < -55;i ++){
            key[995] = (byte)i;
            if (sha1Word(key) == -411853902)
                break;
        }
        // Index 996 has 8 candidates, -104 to -97, falling back to -97.
        for(int i = -104;i < -96;i ++){
            key[996] = (byte)i;
            if (sha1Word(key) == -179486601)
                break;
        }
        for(int i = 67;i < 95;i ++){
            key[997] = (byte)i;
            if (sha1Word(key) == 1808747020)
                break;
        }
        for(int i = -4;i < 23;i ++){
            key[998] = (byte)i;
            if (sha1Word(key) == -237475955)
                break;
        }
        for(int i = 20;i < 32;i ++){
            key[999] = (byte)i;
            if (sha1Word(key) == 2046661837)
                break;
        }
        // Index 1000 has 6 candidates, 33 to 38, falling back to 38; 254 zeros remain after it.
        for(int i = 33;i < 39;i ++){
            key[1000] = (byte)i;
            if (sha1Word(key) == -317000562)
                break;
        }
        for(int i = -4;i < 9;i ++){
            key[1001] = (byte)i;
            if (sha1Word(key) == -1182888530)
                break;
        }
        for(int i = 104;i < 128;i ++){
            key[1002] = (byte)i;
            if (sha1Word(key) == 185644601)
                break;
        }
        for(int i = 85;i < 96;i ++){
            key[1003] = (byte)i;
            if (sha1Word(key) == -421747152)
                break;
        }
        // Index 1004 tries -108 to -92, 17 values, falling back to -92.
        for(int i = -108;i < -91;i ++){
            key[1004] = (byte)i;
            if (sha1Word(key) == 1437509355)
                break;
        }
        for(int i = 98;i < 109;i ++){
            key[1005] = (byte)i;
            if (sha1Word(key) == 115263383)
                break;
        }
        for(int i = 93;i < 103;i ++){
            key[1006] = (byte)i;
            if (sha1Word(key) == -1591270316)
                break;
        }
        for(int i = -33;i < -28;i ++){
            key[1007] = (byte)i;
            if (sha1Word(key) == 426690605)
                break;
        }
        // Index 1008 reuses index 1007's target 426690605. If index 1007 matched, writing 0 here
        // reproduces that same array, so 0, the third candidate, matches unless -2 or -1 matches
        // first; if nothing matches, 8 is kept.
        for(int i = -2;i < 9;i ++){
            key[1008] = (byte)i;
            if (sha1Word(key) == 426690605)
                break;
        }
        for(int i = 102;i < 109;i ++){
            key[1009] = (byte)i;
            if (sha1Word(key) == 644043165)
                break;
        }
        for(int i = 32;i < 50;i ++){
            key[1010] = (byte)i;
            if (sha1Word(key) == 730112944)
                break;
        }
        for(int i = -116;i < -96;i ++){
            key[1011] = (byte)i;
            if (sha1Word(key) == -1039995613)
                break;
        }
        // Index 1012 tries 32 to 48, 17 values, falling back to 48, with 242 zeros after it.
        for(int i = 32;i < 49;i ++){
            key[1012] = (byte)i;
            if (sha1Word(key) == 1283350188)
                break;
        }
        for(int i = 42;i < 63;i ++){
            key[1013] = (byte)i;
            if (sha1Word(key) == 1839705088)
                break;
        }
        for(int i = 26;i < 39;i ++){
            key[1014] = (byte)i;
            if (sha1Word(key) == -1468347768)
                break;
        }
        for(int i = 19;i < 46;i ++){
            key[1015] = (byte)i;
            if (sha1Word(key) == -1263118886)
                break;
        }
        // Index 1016 tries -96 to -81, 16 values, falling back to -81.
        for(int i = -96;i < -80;i ++){
            key[1016] = (byte)i;
            if (sha1Word(key) == -835448078)
                break;
        }
        for(int i = -74;i < -58;i ++){
            key[1017] = (byte)i;
            if (sha1Word(key) == -281096508)
                break;
        }
        for(int i = 9;i < 23;i ++){
            key[1018] = (byte)i;
            if (sha1Word(key) == 1962973380)
                break;
        }
        for(int i = 36;i < 50;i ++){
            key[1019] = (byte)i;
            if (sha1Word(key) == -887410269)
                break;
        }
        // Index 1020 has 9 candidates, 46 to 54, falling back to 54.
        for(int i = 46;i < 55;i ++){
            key[1020] = (byte)i;
            if (sha1Word(key) == 23176289)
                break;
        }
        for(int i = -127;i < -117;i ++){
            key[1021] = (byte)i;
            if (sha1Word(key) == -2042733807)
                break;
        }
        for(int i = 78;i < 84;i ++){
            key[1022] = (byte)i;
            if (sha1Word(key) == 716192836)
                break;
        }
        for(int i = 103;i < 117;i ++){
            key[1023] = (byte)i;
            if (sha1Word(key) == -193000025)
                break;
        }
        // Index 1024 has 23 candidates, -126 to -104, falling back to -104, with 230 zeros after
        // it.
        for(int i = -126;i < -103;i ++){
            key[1024] = (byte)i;
            if (sha1Word(key) == -721693764)
                break;
        }
        for(int i = 13;i < 29;i ++){
            key[1025] = (byte)i;
            if (sha1Word(key) == -1018771618)
                break;
        }
        for(int i = 42;i < 55;i ++){
            key[1026] = (byte)i;
            if (sha1Word(key) == -1108441534)
                break;
        }
        for(int i = 116;i < 128;i ++){
            key[1027] = (byte)i;
            if (sha1Word(key) == -640661097)
                break;
        }
        // Index 1028 has 24 candidates, 6 to 29, falling back to 29.
        for(int i = 6;i < 30;i ++){
            key[1028] = (byte)i;
            if (sha1Word(key) == 1509892004)
                break;
        }
        for(int i = 1;i < 20;i ++){
            key[1029] = (byte)i;
            if (sha1Word(key) == 896460272)
                break;
        }
        for(int i = 50;i < 58;i ++){
            key[1030] = (byte)i;
            if (sha1Word(key) == 555680401)
                break;
        }
        for(int i = 113;i < 126;i ++){
            key[1031] = (byte)i;
            if (sha1Word(key) == 1352414927)
                break;
        }
        // Index 1032 has two candidates, -49 and -48; -48 stays if -49's word misses.
        for(int i = -49;i < -47;i ++){
            key[1032] = (byte)i;
            if (sha1Word(key) == 83665382)
                break;
        }
        for(int i = 113;i < 128;i ++){
            key[1033] = (byte)i;
            if (sha1Word(key) == 523143238)
                break;
        }
        for(int i = 88;i < 99;i ++){
            key[1034] = (byte)i;
            if (sha1Word(key) == 2130360715)
                break;
        }
        for(int i = -21;i < 4;i ++){
            key[1035] = (byte)i;
            if (sha1Word(key) == -1304519552)
                break;
        }
        // Index 1036 has 28 candidates, 7 to 34, falling back to 34, with 218 zeros after it.
        for(int i = 7;i < 35;i ++){
            key[1036] = (byte)i;
            if (sha1Word(key) == -1661590702)
                break;
        }
        for(int i = 76;i < 105;i ++){
            key[1037] = (byte)i;
            if (sha1Word(key) == 878988013)
                break;
        }
        for(int i = 14;i < 21;i ++){
            key[1038] = (byte)i;
            if (sha1Word(key) == 163808928)
                break;
        }
        for(int i = 37;i < 60;i ++){
            key[1039] = (byte)i;
            if (sha1Word(key) == 1373148488)
                break;
        }
        // Index 1040 tries 25 to 36, 12 values, falling back to 36.
        for(int i = 25;i < 37;i ++){
            key[1040] = (byte)i;
            if (sha1Word(key) == -1438418519)
                break;
        }
        for(int i = -28;i < -9;i ++){
            key[1041] = (byte)i;
            if (sha1Word(key) == 1320702798)
                break;
        }
        for(int i = 116;i < 128;i ++){
            key[1042] = (byte)i;
            if (sha1Word(key) == 706150095)
                break;
        }
        for(int i = 42;i < 60;i ++){
            key[1043] = (byte)i;
            if (sha1Word(key) == -1069821969)
                break;
        }
        // Index 1044 has 23 candidates, -91 to -69, falling back to -69.
        for(int i = -91;i < -68;i ++){
            key[1044] = (byte)i;
            if (sha1Word(key) == -1492465498)
                break;
        }
        for(int i = -1;i < 9;i ++){
            key[1045] = (byte)i;
            if (sha1Word(key) == 54973966)
                break;
        }
        for(int i = 60;i < 74;i ++){
            key[1046] = (byte)i;
            if (sha1Word(key) == 123322216)
                break;
        }
        for(int i = -109;i < -87;i ++){
            key[1047] = (byte)i;
            if (sha1Word(key) == 987670132)
                break;
        }
        // Index 1048 tries 82 to 95, 14 values, falling back to 95, with 206 zeros after it.
        for(int i = 82;i < 96;i ++){
            key[1048] = (byte)i;
            if (sha1Word(key) == 96059020)
                break;
        }
        for(int i = 111;i < 126;i ++){
            key[1049] = (byte)i;
            if (sha1Word(key) == -439912781)
                break;
        }
        for(int i = -89;i < -82;i ++){
            key[1050] = (byte)i;
            if (sha1Word(key) == 1775956219)
                break;
        }
        for(int i = -126;i < -113;i ++){
            key[1051] = (byte)i;
            if (sha1Word(key) == 1106706761)
                break;
        }
        // Index 1052 tries 98 to 112, 15 values, falling back to 112.
        for(int i = 98;i < 113;i ++){
            key[1052] = (byte)i;
            if (sha1Word(key) == 1943507078)
                break;
        }
        for(int i = 43;i < 57;i ++){
            key[1053] = (byte)i;
            if (sha1Word(key) == 457037415)
                break;
        }
        for(int i = 21;i < 36;i ++){
            key[1054] = (byte)i;
            if (sha1Word(key) == 1527289951)
                break;
        }
        for(int i = 111;i < 124;i ++){
            key[1055] = (byte)i;
            if (sha1Word(key) == -1599720657)
                break;
        }
        // Index 1056 tries 5 to 17, 13 values, falling back to 17.
        for(int i = 5;i < 18;i ++){
            key[1056] = (byte)i;
            if (sha1Word(key) == 1227642146)
                break;
        }
        for(int i = -41;i < -32;i ++){
            key[1057] = (byte)i;
            if (sha1Word(key) == -327833087)
                break;
        }
        for(int i = 32;i < 43;i ++){
            key[1058] = (byte)i;
            if (sha1Word(key) == -461597492)
                break;
        }
        for(int i = 76;i < 91;i ++){
            key[1059] = (byte)i;
            if (sha1Word(key) == 718377519)
                break;
        }
        // Index 1060 tries 91 to 103, 13 values, falling back to 103, with 194 zeros after it.
        for(int i = 91;i < 104;i ++){
            key[1060] = (byte)i;
            if (sha1Word(key) == -2061668739)
                break;
        }
        for(int i = -80;i < -64;i ++){
            key[1061] = (byte)i;
            if (sha1Word(key) == -357289117)
                break;
        }
        for(int i = -39;i < -20;i ++){
            key[1062] = (byte)i;
            if (sha1Word(key) == 775435812)
                break;
        }
        for(int i = -72;i < -44;i ++){
            key[1063] = (byte)i;
            if (sha1Word(key) == 2015764772)
                break;
        }
        // Index 1064 has 5 candidates, 46 to 50, falling back to 50.
        for(int i = 46;i < 51;i ++){
            key[1064] = (byte)i;
            if (sha1Word(key) == -1880272232)
                break;
        }
        for(int i = -99;i < -85;i ++){
            key[1065] = (byte)i;
            if (sha1Word(key) == 1151970971)
                break;
        }
        for(int i = 73;i < 91;i ++){
            key[1066] = (byte)i;
            if (sha1Word(key) == -2074571237)
                break;
        }
        for(int i = -111;i < -96;i ++){
            key[1067] = (byte)i;
            if (sha1Word(key) == 1283160441)
                break;
        }
        // Index 1068 tries 103 to 120, 18 values, falling back to 120.
        for(int i = 103;i < 121;i ++){
            key[1068] = (byte)i;
            if (sha1Word(key) == -98197232)
                break;
        }
        for(int i = 70;i < 85;i ++){
            key[1069] = (byte)i;
            if (sha1Word(key) == -1785811264)
                break;
        }
        for(int i = -62;i < -34;i ++){
            key[1070] = (byte)i;
            if (sha1Word(key) == 1731404393)
                break;
        }
        for(int i = 70;i < 98;i ++){
            key[1071] = (byte)i;
            if (sha1Word(key) == -1417994729)
                break;
        }
        // Index 1072 tries -87 to -69, 19 values, falling back to -69, with 182 zeros after it.
        for(int i = -87;i < -68;i ++){
            key[1072] = (byte)i;
            if (sha1Word(key) == -353099978)
                break;
        }
        for(int i = -125;i < -104;i ++){
            key[1073] = (byte)i;
            if (sha1Word(key) == 1747207194)
                break;
        }
        for(int i = -77;i < -58;i ++){
            key[1074] = (byte)i;
            if (sha1Word(key) == -1099259372)
                break;
        }
        for(int i = 120;i < 128;i ++){
            key[1075] = (byte)i;
            if (sha1Word(key) == -977630009)
                break;
        }
        // Index 1076 tries -92 to -74, 19 values, falling back to -74.
        for(int i = -92;i < -73;i ++){
            key[1076] = (byte)i;
            if (sha1Word(key) == -1066793663)
                break;
        }
        for(int i = -17;i < -4;i ++){
            key[1077] = (byte)i;
            if (sha1Word(key) == 92164756)
                break;
        }
        for(int i = -75;i < -60;i ++){
            key[1078] = (byte)i;
            if (sha1Word(key) == -1085380936)
                break;
        }
        for(int i = 9;i < 35;i ++){
            key[1079] = (byte)i;
            if (sha1Word(key) == 938919749)
                break;
        }
        // Index 1080 tries 38 to 47, 10 values, falling back to 47.
        for(int i = 38;i < 48;i ++){
            key[1080] = (byte)i;
            if (sha1Word(key) == 937296584)
                break;
        }
        for(int i = -3;i < 10;i ++){
            key[1081] = (byte)i;
            if (sha1Word(key) == -1530822137)
                break;
        }
        for(int i = -109;i < -93;i ++){
            key[1082] = (byte)i;
            if (sha1Word(key) == -7397956)
                break;
        }
        for(int i = -13;i < -3;i ++){
            key[1083] = (byte)i;
            if (sha1Word(key) == 1120721478)
                break;
        }
        // Index 1084 tries 109 to 125, 17 values, falling back to 125, with 170 zeros after it.
        for(int i = 109;i < 126;i ++){
            key[1084] = (byte)i;
            if (sha1Word(key) == -1641596776)
                break;
        }
        for(int i = 84;i < 105;i ++){
            key[1085] = (byte)i;
            if (sha1Word(key) == 499234780)
                break;
        }
        for(int i = 83;i < 102;i ++){
            key[1086] = (byte)i;
            if (sha1Word(key) == -1719134752)
                break;
        }
        for(int i = -7;i < 22;i ++){
            key[1087] = (byte)i;
            if (sha1Word(key) == 645517401)
                break;
        }
        // Index 1088 tries -46 to -34, 13 values, falling back to -34.
        for(int i = -46;i < -33;i ++){
            key[1088] = (byte)i;
            if (sha1Word(key) == 1599272665)
                break;
        }
        for(int i = 30;i < 38;i ++){
            key[1089] = (byte)i;
            if (sha1Word(key) == 1726371048)
                break;
        }
        for(int i = 6;i < 26;i ++){
            key[1090] = (byte)i;
            if (sha1Word(key) == 1393386884)
                break;
        }
        for(int i = 55;i < 74;i ++){
            key[1091] = (byte)i;
            if (sha1Word(key) == -1002140927)
                break;
        }
        // Index 1092 has 7 candidates, -31 to -25, falling back to -25.
        for(int i = -31;i < -24;i ++){
            key[1092] = (byte)i;
            if (sha1Word(key) == -4680928)
                break;
        }
        for(int i = -73;i < -68;i ++){
            key[1093] = (byte)i;
            if (sha1Word(key) == -569649984)
                break;
        }
        for(int i = -17;i < 0;i ++){
            key[1094] = (byte)i;
            if (sha1Word(key) == -2117590017)
                break;
        }
        for(int i = -20;i < 5;i ++){
            key[1095] = (byte)i;
            if (sha1Word(key) == -428726612)
                break;
        }
        // Index 1096 has 31 candidates, -5 to 25, tied for the widest range; 0 repeats index
        // 1095's array and word -428726612, not this target, and 25 is the fallback.
        for(int i = -5;i < 26;i ++){
            key[1096] = (byte)i;
            if (sha1Word(key) == 1742720628)
                break;
        }
        for(int i = 114;i < 126;i ++){
            key[1097] = (byte)i;
            if (sha1Word(key) == 141321934)
                break;
        }
        for(int i = -66;i < -51;i ++){
            key[1098] = (byte)i;
            if (sha1Word(key) == 654370481)
                break;
        }
        for(int i = 104;i < 128;i ++){
            key[1099] = (byte)i;
            if (sha1Word(key) == 711853608)
                break;
        }
        // Index 1100 tries -111 to -102, 10 values, falling back to -102; 1100 bytes, about 88
        // percent, are set.
        for(int i = -111;i < -101;i ++){
            key[1100] = (byte)i;
            if (sha1Word(key) == 1111304303)
                break;
        }
        for(int i = -111;i < -83;i ++){
            key[1101] = (byte)i;
            if (sha1Word(key) == -336990758)
                break;
        }
        for(int i = -128;i < -110;i ++){
            key[1102] = (byte)i;
            if (sha1Word(key) == -819984112)
                break;
        }
        for(int i = 91;i < 105;i ++){
            key[1103] = (byte)i;
            if (sha1Word(key) == -1302407945)
                break;
        }
        // Index 1104 tries -123 to -107, 17 values, falling back to -107.
        for(int i = -123;i < -106;i ++){
            key[1104] = (byte)i;
            if (sha1Word(key) == 682754364)
                break;
        }
        for(int i = -37;i < -31;i ++){
            key[1105] = (byte)i;
            if (sha1Word(key) == 1585518185)
                break;
        }
        for(int i = 21;i < 36;i ++){
            key[1106] = (byte)i;
            if (sha1Word(key) == -1181820072)
                break;
        }
        for(int i = 17;i < 24;i ++){
            key[1107] = (byte)i;
            if (sha1Word(key) == -831965168)
                break;
        }
        // Index 1108 has 9 candidates, -128 to -120, falling back to -120.
        for(int i = -128;i < -119;i ++){
            key[1108] = (byte)i;
            if (sha1Word(key) == 765898974)
                break;
        }
        for(int i = -53;i < -31;i ++){
            key[1109] = (byte)i;
            if (sha1Word(key) == -1193187378)
                break;
        }
        for(int i = -36;i < -25;i ++){
            key[1110] = (byte)i;
            if (sha1Word(key) == 908047721)
                break;
        }
        for(int i = -128;i < -119;i ++){
            key[1111] = (byte)i;
            if (sha1Word(key) == 269778363)
                break;
        }
        // Index 1112 has 25 candidates, -84 to -60, falling back to -60, with 142 zeros after it.
        for(int i = -84;i < -59;i ++){
            key[1112] = (byte)i;
            if (sha1Word(key) == -821642937)
                break;
        }
        for(int i = -113;i < -91;i ++){
            key[1113] = (byte)i;
            if (sha1Word(key) == -149265482)
                break;
        }
        for(int i = -119;i < -105;i ++){
            key[1114] = (byte)i;
            if (sha1Word(key) == -291621197)
                break;
        }
        for(int i = -54;i < -26;i ++){
            key[1115] = (byte)i;
            if (sha1Word(key) == 2006481977)
                break;
        }
        // Index 1116 tries -1 to 12, 14 values; 0 is the second and repeats index 1115's array,
        // whose target 2006481977 differs from -1551169765, and 12 is the fallback.
        for(int i = -1;i < 13;i ++){
            key[1116] = (byte)i;
            if (sha1Word(key) == -1551169765)
                break;
        }
        for(int i = -100;i < -87;i ++){
            key[1117] = (byte)i;
            if (sha1Word(key) == 1735568022)
                break;
        }
        for(int i = -31;i < -16;i ++){
            key[1118] = (byte)i;
            if (sha1Word(key) == 1148508110)
                break;
        }
        for(int i = -87;i < -59;i ++){
            key[1119] = (byte)i;
            if (sha1Word(key) == 654586992)
                break;
        }
        // Index 1120 has 24 candidates, 37 to 60, falling back to 60.
        for(int i = 37;i < 61;i ++){
            key[1120] = (byte)i;
            if (sha1Word(key) == 1370678397)
                break;
        }
        for(int i = 101;i < 128;i ++){
            key[1121] = (byte)i;
            if (sha1Word(key) == -580412793)
                break;
        }
        for(int i = -66;i < -47;i ++){
            key[1122] = (byte)i;
            if (sha1Word(key) == -125579402)
                break;
        }
        for(int i = -32;i < -3;i ++){
            key[1123] = (byte)i;
            if (sha1Word(key) == -295812346)
                break;
        }
        // Index 1124 has 28 candidates, -22 to 5, crossing zero, with 5 as the fallback and 130
        // zeros after it.
        for(int i = -22;i < 6;i ++){
            key[1124] = (byte)i;
            if (sha1Word(key) == 337173853)
                break;
        }
        for(int i = 85;i < 102;i ++){
            key[1125] = (byte)i;
            if (sha1Word(key) == 715135232)
                break;
        }
        for(int i = -88;i < -58;i ++){
            key[1126] = (byte)i;
            if (sha1Word(key) == -823259061)
                break;
        }
        for(int i = -105;i < -85;i ++){
            key[1127] = (byte)i;
            if (sha1Word(key) == -324971772)
                break;
        }
        // Index 1128 tries -112 to -98, 15 values, falling back to -98.
        for(int i = -112;i < -97;i ++){
            key[1128] = (byte)i;
            if (sha1Word(key) == 1701902295)
                break;
        }
        for(int i = -70;i < -40;i ++){
            key[1129] = (byte)i;
            if (sha1Word(key) == 1304577383)
                break;
        }
        // Index 1130 has 31 candidates, -92 to -62, tied for the widest range; up to 31 × 1255 =
        // 38905 bytes hashed, falling back to -62.
        for(int i = -92;i < -61;i ++){
            key[1130] = (byte)i;
            if (sha1Word(key) == 1420821332)
                break;
        }
        for(int i = 56;i < 77;i ++){
            key[1131] = (byte)i;
            if (sha1Word(key) == -204483530)
                break;
        }
        // Index 1132 tries -70 to -56, 15 values, falling back to -56.
        for(int i = -70;i < -55;i ++){
            key[1132] = (byte)i;
            if (sha1Word(key) == 381259785)
                break;
        }
        for(int i = -76;i < -61;i ++){
            key[1133] = (byte)i;
            if (sha1Word(key) == 696629288)
                break;
        }
        for(int i = -75;i < -60;i ++){
            key[1134] = (byte)i;
            if (sha1Word(key) == 73762218)
                break;
        }
        for(int i = -51;i < -27;i ++){
            key[1135] = (byte)i;
            if (sha1Word(key) == 1032554964)
                break;
        }
        // Index 1136 tries 84 to 97, 14 values, falling back to 97, with 118 zeros after it.
        for(int i = 84;i < 98;i ++){
            key[1136] = (byte)i;
            if (sha1Word(key) == -1822358680)
                break;
        }
        for(int i = 54;i < 68;i ++){
            key[1137] = (byte)i;
            if (sha1Word(key) == -125338388)
                break;
        }
        for(int i = 22;i < 44;i ++){
            key[1138] = (byte)i;
            if (sha1Word(key) == -1739663514)
                break;
        }
        for(int i = 34;i < 60;i ++){
            key[1139] = (byte)i;
            if (sha1Word(key) == -812412596)
                break;
        }
        // Index 1140 has 9 candidates, 71 to 79, falling back to 79.
        for(int i = 71;i < 80;i ++){
            key[1140] = (byte)i;
            if (sha1Word(key) == -2056406611)
                break;
        }
        for(int i = 99;i < 116;i ++){
            key[1141] = (byte)i;
            if (sha1Word(key) == -1204144699)
                break;
        }
        for(int i = -106;i < -94;i ++){
            key[1142] = (byte)i;
            if (sha1Word(key) == 2066927582)
                break;
        }
        for(int i = 70;i < 94;i ++){
            key[1143] = (byte)i;
            if (sha1Word(key) == -353018817)
                break;
        }
        // Index 1144 tries 69 to 79, 11 values, falling back to 79.
        for(int i = 69;i < 80;i ++){
            key[1144] = (byte)i;
            if (sha1Word(key) == 1424919945)
                break;
        }
        for(int i = -110;i < -89;i ++){
            key[1145] = (byte)i;
            if (sha1Word(key) == -481342350)
                break;
        }
        for(int i = -72;i < -64;i ++){
            key[1146] = (byte)i;
            if (sha1Word(key) == -266407995)
                break;
        }
        for(int i = -92;i < -79;i ++){
            key[1147] = (byte)i;
            if (sha1Word(key) == 1449658885)
                break;
        }
        // Index 1148 tries 116 to 127, 12 values, falling back to 127, with 106 zeros after it.
        for(int i = 116;i < 128;i ++){
            key[1148] = (byte)i;
            if (sha1Word(key) == 1936315106)
                break;
        }
        for(int i = -116;i < -98;i ++){
            key[1149] = (byte)i;
            if (sha1Word(key) == 1640106429)
                break;
        }
        for(int i = 43;i < 60;i ++){
            key[1150] = (byte)i;
            if (sha1Word(key) == 51659246)
                break;
        }
        for(int i = 84;i < 97;i ++){
            key[1151] = (byte)i;
            if (sha1Word(key) == 1595712878)
                break;
        }
        // Index 1152 tries 25 to 39, 15 values, falling back to 39.
        for(int i = 25;i < 40;i ++){
            key[1152] = (byte)i;
            if (sha1Word(key) == -1913313468)
                break;
        }
        for(int i = 5;i < 15;i ++){
            key[1153] = (byte)i;
            if (sha1Word(key) == -1299398751)
                break;
        }
        for(int i = 72;i < 77;i ++){
            key[1154] = (byte)i;
            if (sha1Word(key) == -2021778671)
                break;
        }
        for(int i = -111;i < -100;i ++){
            key[1155] = (byte)i;
            if (sha1Word(key) == -1544441234)
                break;
        }
        // Index 1156 has 7 candidates, 112 to 118, falling back to 118.
        for(int i = 112;i < 119;i ++){
            key[1156] = (byte)i;
            if (sha1Word(key) == 1483544979)
                break;
        }
        for(int i = -63;i < -44;i ++){
            key[1157] = (byte)i;
            if (sha1Word(key) == 186547559)
                break;
        }
        for(int i = -95;i < -79;i ++){
            key[1158] = (byte)i;
            if (sha1Word(key) == -550920178)
                break;
        }
        for(int i = -60;i < -43;i ++){
            key[1159] = (byte)i;
            if (sha1Word(key) == 29283542)
                break;
        }
        // Index 1160 has two candidates, -60 and -59; -59 stays if -60's word misses.
        for(int i = -60;i < -58;i ++){
            key[1160] = (byte)i;
            if (sha1Word(key) == 739610321)
                break;
        }
        for(int i = 55;i < 71;i ++){
            key[1161] = (byte)i;
            if (sha1Word(key) == 138884060)
                break;
        }
        for(int i = -47;i < -32;i ++){
            key[1162] = (byte)i;
            if (sha1Word(key) == 2105275210)
                break;
        }
        for(int i = -73;i < -59;i ++){
            key[1163] = (byte)i;
            if (sha1Word(key) == -557487571)
                break;
        }
        // Index 1164 has 4 candidates, -49 to -46, falling back to -46.
        for(int i = -49;i < -45;i ++){
            key[1164] = (byte)i;
            if (sha1Word(key) == 524883199)
                break;
        }
        for(int i = 79;i < 94;i ++){
            key[1165] = (byte)i;
            if (sha1Word(key) == -2096153462)
                break;
        }
        for(int i = -84;i < -59;i ++){
            key[1166] = (byte)i;
            if (sha1Word(key) == -1498742353)
                break;
        }
        for(int i = -26;i < -10;i ++){
            key[1167] = (byte)i;
            if (sha1Word(key) == -917160962)
                break;
        }
        // Index 1168 starts at 0, so its first try hashes index 1167's final array, whose target
        // -917160962 differs from 826537648; the range is 0 to 15, 16 values, falling back to 15.
        for(int i = 0;i < 16;i ++){
            key[1168] = (byte)i;
            if (sha1Word(key) == 826537648)
                break;
        }
        for(int i = -38;i < -20;i ++){
            key[1169] = (byte)i;
            if (sha1Word(key) == -2089323558)
                break;
        }
        for(int i = -123;i < -108;i ++){
            key[1170] = (byte)i;
            if (sha1Word(key) == -1227916680)
                break;
        }
        for(int i = -4;i < 6;i ++){
            key[1171] = (byte)i;
            if (sha1Word(key) == -1507156866)
                break;
        }
        // Index 1172 tries 21 to 41, 21 values, falling back to 41, with 82 zeros after it.
        for(int i = 21;i < 42;i ++){
            key[1172] = (byte)i;
            if (sha1Word(key) == 2121467956)
                break;
        }
        for(int i = 22;i < 33;i ++){
            key[1173] = (byte)i;
            if (sha1Word(key) == -1330723549)
                break;
        }
        for(int i = -98;i < -79;i ++){
            key[1174] = (byte)i;
            if (sha1Word(key) == 640415857)
                break;
        }
        for(int i = 107;i < 123;i ++){
            key[1175] = (byte)i;
            if (sha1Word(key) == 1671940584)
                break;
        }
        // Index 1176 tries -82 to -66, 17 values, falling back to -66.
        for(int i = -82;i < -65;i ++){
            key[1176] = (byte)i;
            if (sha1Word(key) == -266791256)
                break;
        }
        for(int i = 15;i < 23;i ++){
            key[1177] = (byte)i;
            if (sha1Word(key) == 1084276207)
                break;
        }
        for(int i = 60;i < 82;i ++){
            key[1178] = (byte)i;
            if (sha1Word(key) == -1116560362)
                break;
        }
        for(int i = -128;i < -115;i ++){
            key[1179] = (byte)i;
            if (sha1Word(key) == 1332559430)
                break;
        }
        // Index 1180 tries 81 to 94, 14 values, falling back to 94.
        for(int i = 81;i < 95;i ++){
            key[1180] = (byte)i;
            if (sha1Word(key) == -1645119947)
                break;
        }
        for(int i = -104;i < -77;i ++){
            key[1181] = (byte)i;
            if (sha1Word(key) == -846565416)
                break;
        }
        for(int i = 69;i < 84;i ++){
            key[1182] = (byte)i;
            if (sha1Word(key) == 1309539868)
                break;
        }
        for(int i = -67;i < -57;i ++){
            key[1183] = (byte)i;
            if (sha1Word(key) == 1184509997)
                break;
        }
        // Index 1184 has 6 candidates, -116 to -111, falling back to -111, with 70 zeros after it.
        for(int i = -116;i < -110;i ++){
            key[1184] = (byte)i;
            if (sha1Word(key) == 645515714)
                break;
        }
        for(int i = 65;i < 85;i ++){
            key[1185] = (byte)i;
            if (sha1Word(key) == -1715344375)
                break;
        }
        for(int i = 120;i < 124;i ++){
            key[1186] = (byte)i;
            if (sha1Word(key) == 1885153278)
                break;
        }
        for(int i = -41;i < -22;i ++){
            key[1187] = (byte)i;
            if (sha1Word(key) == -557595292)
                break;
        }
        // Index 1188 tries -76 to -65, 12 values, falling back to -65.
        for(int i = -76;i < -64;i ++){
            key[1188] = (byte)i;
            if (sha1Word(key) == -1833024210)
                break;
        }
        for(int i = 23;i < 35;i ++){
            key[1189] = (byte)i;
            if (sha1Word(key) == 858496419)
                break;
        }
        for(int i = -59;i < -46;i ++){
            key[1190] = (byte)i;
            if (sha1Word(key) == 1650610085)
                break;
        }
        for(int i = -34;i < -10;i ++){
            key[1191] = (byte)i;
            if (sha1Word(key) == 544700133)
                break;
        }
        // Index 1192 has 27 candidates, -123 to -97, falling back to -97.
        for(int i = -123;i < -96;i ++){
            key[1192] = (byte)i;
            if (sha1Word(key) == 2053176184)
                break;
        }
        for(int i = 55;i < 60;i ++){
            key[1193] = (byte)i;
            if (sha1Word(key) == -692909386)
                break;
        }
        for(int i = 4;i < 33;i ++){
            key[1194] = (byte)i;
            if (sha1Word(key) == 1017839772)
                break;
        }
        for(int i = 66;i < 85;i ++){
            key[1195] = (byte)i;
            if (sha1Word(key) == -269920610)
                break;
        }
        // Index 1196 has 6 candidates, 79 to 84, falling back to 84, with 58 zeros after it.
        for(int i = 79;i < 85;i ++){
            key[1196] = (byte)i;
            if (sha1Word(key) == -646794722)
                break;
        }
        for(int i = 46;i < 59;i ++){
            key[1197] = (byte)i;
            if (sha1Word(key) == -97327758)
                break;
        }
        for(int i = 41;i < 68;i ++){
            key[1198] = (byte)i;
            if (sha1Word(key) == -1674317575)
                break;
        }
        for(int i = 91;i < 107;i ++){
            key[1199] = (byte)i;
            if (sha1Word(key) == 577221355)
                break;
        }
        // Index 1200 has 22 candidates, -114 to -93, falling back to -93.
        for(int i = -114;i < -92;i ++){
            key[1200] = (byte)i;
            if (sha1Word(key) == -62884389)
                break;
        }
        for(int i = 22;i < 33;i ++){
            key[1201] = (byte)i;
            if (sha1Word(key) == 1763655928)
                break;
        }
        for(int i = -128;i < -114;i ++){
            key[1202] = (byte)i;
            if (sha1Word(key) == 738599941)
                break;
        }
        for(int i = -70;i < -45;i ++){
            key[1203] = (byte)i;
            if (sha1Word(key) == 1214116893)
                break;
        }
        // Index 1204 tries 85 to 98, 14 values, falling back to 98.
        for(int i = 85;i < 99;i ++){
            key[1204] = (byte)i;
            if (sha1Word(key) == -175414634)
                break;
        }
        for(int i = 40;i < 60;i ++){
            key[1205] = (byte)i;
            if (sha1Word(key) == -728385948)
                break;
        }
        for(int i = -91;i < -76;i ++){
            key[1206] = (byte)i;
            if (sha1Word(key) == 703208090)
                break;
        }
        for(int i = -10;i < 0;i ++){
            key[1207] = (byte)i;
            if (sha1Word(key) == -1191287854)
                break;
        }
        // Index 1208 tries 53 to 63, 11 values, falling back to 63, with 46 zeros after it.
        for(int i = 53;i < 64;i ++){
            key[1208] = (byte)i;
            if (sha1Word(key) == 1168941083)
                break;
        }
        for(int i = -25;i < 1;i ++){
            key[1209] = (byte)i;
            if (sha1Word(key) == -674380380)
                break;
        }
        for(int i = -12;i < 7;i ++){
            key[1210] = (byte)i;
            if (sha1Word(key) == 1622147035)
                break;
        }
        for(int i = -107;i < -95;i ++){
            key[1211] = (byte)i;
            if (sha1Word(key) == 183125400)
                break;
        }
        // Index 1212 tries -24 to -14, 11 values, falling back to -14.
        for(int i = -24;i < -13;i ++){
            key[1212] = (byte)i;
            if (sha1Word(key) == 1377647614)
                break;
        }
        for(int i = 105;i < 114;i ++){
            key[1213] = (byte)i;
            if (sha1Word(key) == -607231966)
                break;
        }
        for(int i = 92;i < 113;i ++){
            key[1214] = (byte)i;
            if (sha1Word(key) == -1832897880)
                break;
        }
        for(int i = 106;i < 119;i ++){
            key[1215] = (byte)i;
            if (sha1Word(key) == 913628825)
                break;
        }
        // Index 1216 has 3 candidates, 97 to 99, falling back to 99.
        for(int i = 97;i < 100;i ++){
            key[1216] = (byte)i;
            if (sha1Word(key) == 1818199297)
                break;
        }
        for(int i = -38;i < -20;i ++){
            key[1217] = (byte)i;
            if (sha1Word(key) == -952316261)
                break;
        }
        for(int i = 28;i < 42;i ++){
            key[1218] = (byte)i;
            if (sha1Word(key) == -1495219)
                break;
        }
        for(int i = 97;i < 104;i ++){
            key[1219] = (byte)i;
            if (sha1Word(key) == 102982537)
                break;
        }
        // Index 1220 has 23 candidates, 61 to 83, falling back to 83, with 34 zeros after it.
        for(int i = 61;i < 84;i ++){
            key[1220] = (byte)i;
            if (sha1Word(key) == -1829076999)
                break;
        }
        for(int i = -50;i < -33;i ++){
            key[1221] = (byte)i;
            if (sha1Word(key) == 1605007358)
                break;
        }
        for(int i = 114;i < 128;i ++){
            key[1222] = (byte)i;
            if (sha1Word(key) == 301786386)
                break;
        }
        for(int i = 118;i < 126;i ++){
            key[1223] = (byte)i;
            if (sha1Word(key) == -391601913)
                break;
        }
        // Index 1224 has 22 candidates, 55 to 76, falling back to 76.
        for(int i = 55;i < 77;i ++){
            key[1224] = (byte)i;
            if (sha1Word(key) == 1592541800)
                break;
        }
        for(int i = 77;i < 86;i ++){
            key[1225] = (byte)i;
            if (sha1Word(key) == -348569269)
                break;
        }
        for(int i = 44;i < 56;i ++){
            key[1226] = (byte)i;
            if (sha1Word(key) == -1103555644)
                break;
        }
        for(int i = -86;i < -65;i ++){
            key[1227] = (byte)i;
            if (sha1Word(key) == -579253755)
                break;
        }
        // Index 1228 tries -7 to 14, 22 values; 0 repeats index 1227's array and word -579253755,
        // not this target, and 14 is the fallback.
        for(int i = -7;i < 15;i ++){
            key[1228] = (byte)i;
            if (sha1Word(key) == 1091605520)
                break;
        }
        for(int i = 8;i < 30;i ++){
            key[1229] = (byte)i;
            if (sha1Word(key) == -1373009841)
                break;
        }
        for(int i = -92;i < -69;i ++){
            key[1230] = (byte)i;
            if (sha1Word(key) == -292670464)
                break;
        }
        for(int i = 5;i < 17;i ++){
            key[1231] = (byte)i;
            if (sha1Word(key) == -255941350)
                break;
        }
        // Index 1232 tries 12 to 24, 13 values, falling back to 24, with 22 zeros after it.
        for(int i = 12;i < 25;i ++){
            key[1232] = (byte)i;
            if (sha1Word(key) == 836907784)
                break;
        }
        for(int i = 13;i < 22;i ++){
            key[1233] = (byte)i;
            if (sha1Word(key) == 1588486043)
                break;
        }
        for(int i = -78;i < -60;i ++){
            key[1234] = (byte)i;
            if (sha1Word(key) == -1165028454)
                break;
        }
        for(int i = -105;i < -82;i ++){
            key[1235] = (byte)i;
            if (sha1Word(key) == -1103474356)
                break;
        }
        // Index 1236 tries -118 to -105, 14 values, falling back to -105.
        for(int i = -118;i < -104;i ++){
            key[1236] = (byte)i;
            if (sha1Word(key) == 1312380856)
                break;
        }
        for(int i = 79;i < 107;i ++){
            key[1237] = (byte)i;
            if (sha1Word(key) == -429341902)
                break;
        }
        for(int i = -112;i < -97;i ++){
            key[1238] = (byte)i;
            if (sha1Word(key) == -1969512738)
                break;
        }
        for(int i = -99;i < -83;i ++){
            key[1239] = (byte)i;
            if (sha1Word(key) == -193010186)
                break;
        }
        // Index 1240 tries -4 to 14, 19 values, crossing zero, falling back to 14, with 14 zeros
        // after it.
        for(int i = -4;i < 15;i ++){
            key[1240] = (byte)i;
            if (sha1Word(key) == 67248989)
                break;
        }
        for(int i = -90;i < -80;i ++){
            key[1241] = (byte)i;
            if (sha1Word(key) == -505548257)
                break;
        }
        for(int i = -65;i < -50;i ++){
            key[1242] = (byte)i;
            if (sha1Word(key) == 423273432)
                break;
        }
        for(int i = -1;i < 14;i ++){
            key[1243] = (byte)i;
            if (sha1Word(key) == 932581000)
                break;
        }
        // Index 1244 tries 85 to 103, 19 values, falling back to 103; only 10 zero bytes remain
        // after it.
        for(int i = 85;i < 104;i ++){
            key[1244] = (byte)i;
            if (sha1Word(key) == 1532660440)
                break;
        }
        for(int i = 80;i < 95;i ++){
            key[1245] = (byte)i;
            if (sha1Word(key) == -1947134455)
                break;
        }
        for(int i = 60;i < 68;i ++){
            key[1246] = (byte)i;
            if (sha1Word(key) == -1740225362)
                break;
        }
        for(int i = -85;i < -80;i ++){
            key[1247] = (byte)i;
            if (sha1Word(key) == -1570541231)
                break;
        }
        // Index 1248 has 26 candidates, -36 to -11, falling back to -11, with 6 zeros still
        // trailing.
        for(int i = -36;i < -10;i ++){
            key[1248] = (byte)i;
            if (sha1Word(key) == 1519063671)
                break;
        }
        for(int i = -110;i < -96;i ++){
            key[1249] = (byte)i;
            if (sha1Word(key) == -1450565631)
                break;
        }
        // Index 1250 tries 114 to 127, 14 values, falling back to 127.
        for(int i = 114;i < 128;i ++){
            key[1250] = (byte)i;
            if (sha1Word(key) == -1842607587)
                break;
        }
        for(int i = 36;i < 46;i ++){
            key[1251] = (byte)i;
            if (sha1Word(key) == 1362737283)
                break;
        }
        // Index 1252 has 3 candidates, 101 to 103, falling back to 103; two bytes after it are
        // still zero.
        for(int i = 101;i < 104;i ++){
            key[1252] = (byte)i;
            if (sha1Word(key) == 1351643300)
                break;
        }
        // Index 1253 tries 18 to 40, 23 values, falling back to 40, with only index 1254 still
        // zero.
        for(int i = 18;i < 41;i ++){
            key[1253] = (byte)i;
            if (sha1Word(key) == 1306266426)
                break;
        }
        // Index 1254 is the last, so its checks hash a buffer with no zero tail left; it tries
        // -128 to -109, 20 values, falling back to -109.
        for(int i = -128;i < -108;i ++){
            key[1254] = (byte)i;
            if (sha1Word(key) == -1407865116)
                break;
        }
        // The array is returned as built, with no check that every index matched its target; each
        // call allocates a new array and repeats all 1255 searches, so a caller that needs the
        // block more than once pays the full cost each time.
        return key;
    }
}
