#!/usr/bin/env python3
"""Writes the placeholder PNGs of src/main/res (standard library only: zlib + struct).

Each image is one plain solid shape in a colour that tells it apart from its sibling states
(selected blue, unselected grey, good green, bad red, ...). Run from the repository root:
    python3 tools/placeholder-art.py
"""
import os, struct, zlib

RES = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "src", "main", "res")

BLUE, DBLUE, LBLUE = (32, 143, 255), (10, 111, 214), (150, 200, 255)
GRAY, LGRAY, DARK, WHITE = (184, 190, 200), (227, 230, 236), (51, 51, 51), (255, 255, 255)
GREEN, RED, ORANGE, GOLD, YELLOW = (46, 184, 114), (229, 72, 77), (255, 136, 45), (232, 176, 75), (245, 166, 35)
PURPLE, TEAL, PINK, BROWN = (140, 82, 255), (0, 170, 170), (240, 98, 146), (150, 100, 60)


def png(path, w, h, pixel):
    rows = bytearray()
    for y in range(h):
        rows.append(0)
        for x in range(w):
            rows.extend(pixel(x, y))
    def chunk(t, d):
        c = t + d
        return struct.pack(">I", len(d)) + c + struct.pack(">I", zlib.crc32(c) & 0xFFFFFFFF)
    data = (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 6, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(bytes(rows), 9)) + chunk(b"IEND", b""))
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "wb") as f:
        f.write(data)


CLEAR = (0, 0, 0, 0)


def rgba(c):
    return (c[0], c[1], c[2], 255)


def inside(shape, x, y, w, h, level=0):
    """Whether pixel (x, y) belongs to the shape in a w x h box."""
    cx, cy = (w - 1) / 2.0, (h - 1) / 2.0
    r = min(w, h) / 2.0
    dx, dy = x - cx, y - cy
    if shape == "circle":
        return dx * dx + dy * dy <= r * r
    if shape == "ring":
        d = dx * dx + dy * dy
        return (r * 0.72) ** 2 <= d <= r * r
    if shape == "rect":
        return True
    if shape == "round":  # rounded rectangle, corner radius 1/5 of the short side
        k = min(w, h) / 5.0
        qx = max(abs(dx) - (w / 2.0 - k), 0)
        qy = max(abs(dy) - (h / 2.0 - k), 0)
        return qx * qx + qy * qy <= k * k
    # arrows: solid triangles inside the middle 3/4 of the box
    m = 0.375 * min(w, h)
    if shape == "left":
        return -m <= dx <= m and abs(dy) <= (dx + m) / 2.0 * 1.15
    if shape == "right":
        return -m <= dx <= m and abs(dy) <= (m - dx) / 2.0 * 1.15
    if shape == "down":
        return -m <= dy <= m and abs(dx) <= (m - dy) / 2.0 * 1.15
    if shape == "bars":  # 4 signal bars of rising height; 'level' of them are coloured
        bw = w / 9.0
        for i in range(4):
            x0 = bw * (1 + 2 * i)
            top = h * (0.75 - 0.17 * i)
            if x0 <= x < x0 + bw and top <= y < h * 0.9:
                return i + 1 if i < level else -1
        return False
    raise ValueError(shape)


def shape_png(path, shape, colour, w, h=None, level=0, dim=LGRAY):
    h = h or w
    def px(x, y):
        v = inside(shape, x, y, w, h, level)
        if v is False or v == 0 and shape == "bars":
            return CLEAR
        if v == -1:
            return rgba(dim)
        return rgba(colour)
    png(path, w, h, px)


def d(name, shape, colour, size=72, **kw):
    shape_png(os.path.join(RES, "drawable-xxhdpi", name + ".png"), shape, colour, size, **kw)


def m(name, shape, colour, size=144, **kw):
    shape_png(os.path.join(RES, "mipmap-xxhdpi", name + ".png"), shape, colour, size, **kw)


# drawables: icons handed to ImageView/Toolbar/Alerter/bottom bar/shortcuts
d("blugbg", "circle", BLUE, 360)
d("graybg", "circle", GRAY, 360)
d("connectcircel", "ring", GREEN, 360)
d("disconnectcircel", "ring", GRAY, 360)
d("buttonbg", "round", BLUE, 144)
d("home_select", "circle", BLUE)
d("home_unselect", "circle", GRAY)
d("store_select", "round", BLUE)
d("store_unselect", "round", GRAY)
d("test_select", "ring", BLUE)
d("test_unselect", "ring", GRAY)
d("my_select", "circle", DBLUE)
d("my_unselect", "circle", LGRAY)
d("iv_back", "left", DARK)
d("loginwhitenav", "left", WHITE)
d("skcha", "round", DARK, 48)
d("tvsaoma", "round", DARK)
d("toplogo", "circle", WHITE)
d("mydefault", "circle", LBLUE, 144)
d("my_bg_1", "round", GREEN, 300, h=120)
d("my_bg_3", "round", GRAY, 300, h=120)
d("order7", "round", TEAL, 144)
d("order30", "round", BLUE, 144)
d("order90", "round", PURPLE, 144)
d("order365", "round", GOLD, 144)
d("pagerselect", "circle", BLUE, 24)
d("pagerno", "circle", LGRAY, 24)
d("userhuiyuan", "round", GRAY, 96, h=48)
d("userviphave", "round", GOLD, 96, h=48)
# wifi: null -> wifi1 (no reading), 221..499 -> wifi2, 101..220 -> wifi3, 0..100 -> wifi4
d("wifi1", "bars", GRAY, level=0)
d("wifi2", "bars", RED, level=1)
d("wifi3", "bars", YELLOW, level=3)
d("wifi4", "bars", GREEN, level=4)
d("xinhao0", "bars", GRAY, level=0)
d("xinhao1", "bars", RED, level=1)
d("xinhao2", "bars", YELLOW, level=2)
d("xinhao3", "bars", GREEN, level=4)

# mipmaps
m("ic_launcher", "round", BLUE)
m("appselect1", "round", WHITE, 72)   # app tab selected (on the blue tab background)
m("appselect2", "round", BLUE, 72)
m("gameselect1", "circle", WHITE, 72)  # game tab selected
m("gameselect2", "circle", BLUE, 72)
m("appsimage", "round", TEAL, 96)
m("quanjumoshis", "circle", DBLUE, 96)
m("yingyongfenzu", "round", LBLUE, 72)
m("buttonbg", "circle", BLUE, 360)     # not connected: tap to connect
m("buttonbgred", "circle", RED, 360)   # connected: tap to stop
m("certify1", "round", GREEN, 72, h=36)
m("certify2", "round", ORANGE, 72, h=36)
m("defalutfeed", "rect", LGRAY, 144)
m("mianfeishiyong", "round", ORANGE, 300, h=120)
m("shimingtop", "round", GREEN, 360, h=150)
m("smsc", "round", BLUE, 360, h=150)
m("fanhui", "left", DARK, 72)
m("nefanhui", "left", DARK, 72)
m("genrentouxianglan", "circle", BLUE)
m("golink", "circle", WHITE, 72)       # notification small icon: white silhouette
m("jiasu1", "circle", GRAY, 72)        # home tab unselected
m("jiasu2", "circle", BLUE, 72)
m("taocanshangdian_1", "round", GRAY, 72)
m("taocanshangdian_2", "round", BLUE, 72)
m("wode1", "ring", GRAY, 72)
m("wode2", "ring", BLUE, 72)
m("shebeixiangxia", "down", GRAY, 48)
m("shebeixiangyou", "right", GRAY, 48)
m("toplogo", "circle", WHITE, 72)
m("weixuanzequan", "ring", GRAY, 48)
m("xuanzegou", "circle", BLUE, 48)
m("sousuo", "ring", DARK, 72)
# launcher icons of IconManager's activity aliases (fetchConfigAliasName keys)
for name, c in [("logo_01", RED), ("logo_51", ORANGE), ("logo_618", PINK), ("logo_1111", PURPLE),
                ("logo_1212", DBLUE), ("logo_blackfriday", DARK), ("logo_christmas", GREEN),
                ("logo_dragonboat", TEAL), ("logo_easter", YELLOW), ("logo_exercise", BLUE),
                ("logo_halloween", ORANGE), ("logo_midautumn", GOLD), ("logo_nationalday", RED),
                ("logo_newyear", PINK), ("logo_thanksgiving", BROWN), ("logo_worldcup", GREEN)]:
    m(name, "circle", c)
