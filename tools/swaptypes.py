#!/usr/bin/env python3
"""Swap two resource type ids of package 0x7f in a compiled resource package (.ap_) and an R.txt.

usage: swaptypes.py IN.ap_ OUT.ap_ IN_R.txt OUT_R.txt A B      (A, B: type ids, e.g. 1 4)
aapt 1 insists that attr is type 0x01 ("First type is not attr!"); AAPT2 puts it at 0x04. So
aapt 1 compiles with attr and the type that must end at 0x01 exchanged, and this swaps them
back: in resources.arsc (type chunk ids, the type string pool, every reference, bag parent and
bag key) and in every compiled XML (resource map, typed attribute values, CDATA values).
"""
import re, struct, sys, zipfile

src, dst, rin, rout, A, B = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4], int(sys.argv[5], 0), int(sys.argv[6], 0)
SWAP = {A: B, B: A}
REFTYPES = (0x01, 0x02, 0x07, 0x08)   # reference, attribute, dynamic reference, dynamic attribute

def rid(v):
    if v >> 24 == 0x7f and (v >> 16) & 0xff in SWAP:
        return (v & 0xff00ffff) | (SWAP[(v >> 16) & 0xff] << 16)
    return v

def fix_u32(b, off):
    struct.pack_into('<I', b, off, rid(struct.unpack_from('<I', b, off)[0]))

def fix_value(b, off):   # Res_value: size u16, res0 u8, dataType u8, data u32
    if b[off + 3] in REFTYPES:
        fix_u32(b, off + 4)

def chunks(b, start, end):
    while start < end:
        typ, hsize, size = struct.unpack_from('<HHI', b, start)
        yield start, typ, hsize, size
        start += size

def fix_arsc(b):
    _, hsize, size = struct.unpack_from('<HHI', b, 0)
    for off, typ, hs, sz in chunks(b, hsize, size):
        if typ != 0x0200:          # package
            continue
        pkg_id = struct.unpack_from('<I', b, off + 8)[0]
        if pkg_id != 0x7f:
            continue
        type_strings = struct.unpack_from('<I', b, off + 268)[0]
        p = off + type_strings     # type string pool: swap the names of types A and B
        count, = struct.unpack_from('<I', b, p + 8)
        po = p + struct.unpack_from('<H', b, p + 2)[0]
        ia, ib = po + 4 * (A - 1), po + 4 * (B - 1)
        assert max(A, B) <= count
        oa, ob = struct.unpack_from('<I', b, ia)[0], struct.unpack_from('<I', b, ib)[0]
        struct.pack_into('<I', b, ia, ob); struct.pack_into('<I', b, ib, oa)
        for c, ctyp, chs, csz in chunks(b, off + hs, off + sz):
            if ctyp in (0x0202, 0x0201) and b[c + 8] in SWAP:   # typeSpec / type: u8 id
                b[c + 8] = SWAP[b[c + 8]]
            if ctyp != 0x0201:
                continue
            n, entries_start = struct.unpack_from('<II', b, c + 12)
            for i in range(n):
                eo = struct.unpack_from('<I', b, c + chs + 4 * i)[0]
                if eo == 0xffffffff:
                    continue
                e = c + entries_start + eo
                esize, eflags = struct.unpack_from('<HH', b, e)
                if eflags & 0x0001:    # complex: parent ref, count, then maps (name ref + value)
                    fix_u32(b, e + 8)
                    mcount, = struct.unpack_from('<I', b, e + 12)
                    m = e + esize
                    for _ in range(mcount):
                        fix_u32(b, m); fix_value(b, m + 4); m += 12
                else:
                    fix_value(b, e + esize)
    return b

def fix_xml(b):
    _, hsize, size = struct.unpack_from('<HHI', b, 0)
    for off, typ, hs, sz in chunks(b, hsize, size):
        if typ == 0x0180:          # resource map: one attr id per attribute-name string
            for o in range(off + hs, off + sz, 4):
                fix_u32(b, o)
        elif typ == 0x0102:        # start element
            ext = off + hs
            astart, asize, acount = struct.unpack_from('<HHH', b, ext + 8)
            for i in range(acount):
                fix_value(b, ext + astart + i * asize + 12)
        elif typ == 0x0104:        # CDATA
            fix_value(b, off + hs + 4)
    return b

with zipfile.ZipFile(src) as zin, zipfile.ZipFile(dst, 'w') as zout:
    for info in zin.infolist():
        data = zin.read(info)
        if info.filename == 'resources.arsc':
            data = bytes(fix_arsc(bytearray(data)))
        elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
            data = bytes(fix_xml(bytearray(data)))
        zout.writestr(info, data)

with open(rin) as f, open(rout, 'w') as o:
    o.write(re.sub(r'0x7f[0-9a-f]{6}', lambda m: '0x%08x' % rid(int(m.group(0), 16)), f.read()))
