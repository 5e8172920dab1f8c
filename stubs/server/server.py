#!/usr/bin/env python3
# Stand-in for the company server, which can't be had here: a small working replacement
# written from the app's requests (see README).
#
# It is built only from what the tablet app sends and parses.
# It keeps its state in SQLite plus a files/ directory and answers every route from that state.
# Start: python3 stubs/server/server.py --port 8099 [--db PATH] [--seed PATH] [--reset] [--public-url URL]
# Every route is served both at /<route> and at /inspectionapp/<route>, so the app's base-URL setting
# (base_url_key) is http://HOST:PORT/inspectionapp and the file links it follows are on the same origin.
import argparse, base64, html, json, os, re, sqlite3, struct, sys, tempfile, threading, time, traceback, zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
COUNTERS = ("c_clean c_fix r_new r_newm r_spray4 r_spray6 r_spray12 r_shrub r_rotor r_riser r_cvalve r_lateral r_main "
            "r_valve1 r_valve15 r_valve2 r_decoder r_solenoid r_wire r_sticker r_sign r_jvalvebx r_rvalvebx r_jcv r_rcv "
            "e_raise e_lower e_move e_add4 e_add6 e_add12 e_addshrub e_addrotor").split()
LOCS = ("double_check_loc main_meter_loc main_line_ball_valve_loc point_of_connection_loc shut_off_valve_loc "
        "pressure_vacuum_breaker_loc").split()
PROGS = [f"prog_{x}_{y}" for x in "abcd" for y in ("start", "days")]
PROP_STR = ("id name csz acct_mgr_id acct_mgr_name acct_mgr_phone acct_mgr_email irrigation_visit_days gap past_due "
            "last_visit").split()
PROP_OPT = "irrigation_not_to_exceed mins_per_rotor mins_per_spray mins_per_drip".split()
TABLES = {  # table -> columns; "id" is TEXT PRIMARY KEY, or INTEGER AUTOINCREMENT for the tables in AUTO
    "companies": "id name labor_cost_hour",
    "users": "id name company login password tablet_lang",
    "properties": " ".join(["id company address latitude longitude"] + PROP_STR[1:] + PROP_OPT + LOCS),
    "contacts": "id property_id name email phone role",
    "clocks": " ".join(["id company property_id created created_by controller_name controller_name_es controller_number "
                        "num_zones mfg subscribed water_source has_water_meter rain_sensor"] + PROGS),
    "zones": "id controller_id property_id company created created_by zone_name zone_name_es zone_type zone_time "
             "zone_number zone_ohms",
    "products": "id name", "ins_products": "id name unit_cost min_per", "mfgs": "id name",
    "ui_fields": "id field_reference label html_label title_class_list data_class_list total_class_list orderof",
    "inspections": "id property_id visit_date status proposal_id hours mins is_review finalized_at closed",
    "inspection_items": " ".join(["id inspection_id property_id cid zid company created controller_id zone_id"] + COUNTERS +
                                 ["description sp_description extra_hours controller_number controller_name water_source "
                                  "zone_name zone_type zone_time zone_number zone_ohms"]),
    "inspection_notes": "id inspection_id property_id company created created_by notes file_path file_type",
    "repairs": "id property_id visit_date crew_notes num_irr num_tech crew_hours status zones ponum proposal_id closed",
    "repair_items": "id repair_id property_id local_id product_name qty",
    "repair_photos": "id repair_id property_id company local_id file_path file_type deleted",
    "sitemaps": "id property_id company created created_by name file_type",
    "proposals": "id kind property_id inspection_id repair_id is_review created data",
    "seq": "id n",
}
TABLES = {t: c.split() for t, c in TABLES.items()}
AUTO = {"repair_items", "repair_photos", "proposals"}
MIME = {"jpg": "image/jpeg", "jpeg": "image/jpeg", "png": "image/png", "gif": "image/gif", "webp": "image/webp",
        "pdf": "application/pdf", "txt": "text/plain; charset=utf-8"}


def now(): return time.strftime("%Y-%m-%d %H:%M:%S")
def s(v): return "" if v is None else (str(int(v)) if isinstance(v, float) and v.is_integer() else str(v))
def opt_s(v): return None if v is None or v == "" else s(v)


def to_int(v, default=None):
    try: return int(float(v))
    except (TypeError, ValueError): return default


def to_float(v, default=None):
    try: return float(v)
    except (TypeError, ValueError): return default


def truthy(v): return v in (True, 1) or str(v).lower() in ("1", "true", "yes")
def safe_name(n): return re.sub(r"[^A-Za-z0-9._-]", "_", os.path.basename(str(n or "")))[:200] or "unnamed"


def b64_bytes(data):
    """Decode a data-URI/base64 string."""
    if not data or not isinstance(data, str): return None
    raw = data.split(",", 1)[1] if data.startswith("data:") else data
    raw = re.sub(r"\s", "", raw.replace(" ", "+"))
    try:
        return base64.b64decode(raw + "=" * (-len(raw) % 4))
    except Exception:
        return None


def make_png(w, h, seed):
    """A tiny RGB site-map picture (grid with a coloured block), made at start instead of shipping a binary."""
    rows = b""
    for y in range(h):
        row = b"\x00"
        for x in range(w):
            if x % 16 == 0 or y % 16 == 0: px = (90, 90, 90)
            elif 8 <= x - 8 * seed < 40 and 8 <= y < 30: px = (60, 140, 220)
            else: px = (200, 230, 190)
            row += bytes(px)
        rows += row
    chunk = lambda t, d: struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d) & 0xffffffff)
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(rows)) + chunk(b"IEND", b""))


def make_pdf(lines):
    """A one-page PDF (Helvetica text) for a proposal."""
    esc = lambda t: t.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
    lines = [l.encode("latin-1", "replace").decode("latin-1") for l in lines][:58]
    text = "BT /F1 11 Tf 50 800 Td 13 TL " + " ".join(f"({esc(l)}) '" for l in lines) + " ET"
    objs = ["<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            f"<< /Length {len(text.encode('latin-1'))} >>\nstream\n{text}\nendstream"]
    out, offs = b"%PDF-1.4\n", []
    for i, o in enumerate(objs, 1):
        offs.append(len(out))
        out += f"{i} 0 obj\n{o}\nendobj\n".encode("latin-1")
    xref = len(out)
    out += (f"xref\n0 {len(objs) + 1}\n0000000000 65535 f \n" + "".join(f"{o:010d} 00000 n \n" for o in offs)
            + f"trailer\n<< /Size {len(objs) + 1} /Root 1 0 R >>\nstartxref\n{xref}\n%%EOF\n").encode("latin-1")
    return out


class Store:
    def __init__(self, db_path, seed_path, reset=False):
        if reset and os.path.exists(db_path): os.remove(db_path)
        fresh = not os.path.exists(db_path)
        self.files = db_path + ".files"
        os.makedirs(self.files, exist_ok=True)
        self.db = sqlite3.connect(db_path, check_same_thread=False)
        self.db.row_factory = sqlite3.Row
        self.lock = threading.RLock()
        for t, cols in TABLES.items():
            key = "id INTEGER PRIMARY KEY AUTOINCREMENT" if t in AUTO else "id TEXT PRIMARY KEY"
            self.db.execute(f"CREATE TABLE IF NOT EXISTS {t} ({', '.join([key] + cols[1:])})")
        if fresh: self.load_seed(json.load(open(seed_path, encoding="utf-8")))
        self.db.commit()

    # ---- generic helpers
    def q(self, sql, *a): return [dict(r) for r in self.db.execute(sql, a).fetchall()]
    def one(self, sql, *a): r = self.q(sql, *a); return r[0] if r else None

    def upsert(self, table, rec, **extra):
        d = {k: (json.dumps(v) if isinstance(v, (dict, list)) else v) for k, v in {**rec, **extra}.items()
             if k in TABLES[table]}
        keys = list(d)
        sql = f"INSERT INTO {table} ({','.join(keys)}) VALUES ({','.join('?' * len(keys))})"
        if "id" in d and table not in AUTO:
            upd = ",".join(f"{k}=excluded.{k}" for k in keys if k != "id")
            sql += f" ON CONFLICT(id) DO UPDATE SET {upd}" if upd else " ON CONFLICT(id) DO NOTHING"
        return self.db.execute(sql, [d[k] for k in keys]).lastrowid

    def nextid(self, name, start):
        r = self.one("SELECT n FROM seq WHERE id=?", name)
        n = (r["n"] + 1) if r else start
        self.upsert("seq", {"id": name, "n": n})
        return str(n)

    def company_of(self, pid):
        r = self.one("SELECT company FROM properties WHERE id=?", s(pid))
        return r["company"] if r else (self.one("SELECT id FROM companies ORDER BY rowid") or {"id": ""})["id"]

    def path_for(self, pid, name): return os.path.join(self.files, safe_name(pid), safe_name(name))

    def save_file(self, pid, name, data):
        b = b64_bytes(data)
        if not b: return False
        os.makedirs(os.path.join(self.files, safe_name(pid)), exist_ok=True)
        with open(self.path_for(pid, name), "wb") as f: f.write(b)
        return True

    def drop_file(self, pid, name):
        p = self.path_for(pid, name)
        if os.path.exists(p): os.remove(p)

    def load_seed(self, seed):
        for t in ("companies", "users", "products", "ins_products", "ui_fields"):
            for r in seed.get(t, []): self.upsert(t, r)
        for i, m in enumerate(seed.get("mfgs", [])): self.upsert("mfgs", {"id": str(i + 1), "name": m})
        for i, p in enumerate(seed.get("properties", [])):
            pid, comp = p["id"], p["company"]
            self.upsert("properties", p)
            for c in p.get("contacts", []): self.upsert("contacts", c, property_id=pid)
            for c in p.get("clocks", []):
                self.upsert("clocks", c, property_id=pid, company=comp, created=now(), created_by="seed")
                for z in c.get("zones", []):
                    self.upsert("zones", z, controller_id=c["id"], property_id=pid, company=comp, created=now(),
                                created_by="seed")
            if p.get("sitemap"):
                sid = f"sm-{pid}"
                os.makedirs(os.path.join(self.files, safe_name(pid)), exist_ok=True)
                with open(self.path_for(pid, f"sitemap_{sid}.png"), "wb") as f: f.write(make_png(96, 64, i))
                self.upsert("sitemaps", {"id": sid, "property_id": pid, "company": comp, "name": p["sitemap"],
                                         "file_type": "png", "created": int(time.time() * 1000), "created_by": "seed"})

    # ---- read side (login and site-map replies)
    def url_path(self, pid, name): return f"/files/company/{self.company_of(pid)}/property/{pid}/{name}"

    def sitemaps(self, pid):
        return [{"id": r["id"], "name": s(r["name"]), "file_path": self.url_path(pid, f"sitemap_{r['id']}.{r['file_type'] or 'jpg'}"),
                 "file_type": r["file_type"] or "jpg", "company": s(r["company"]), "created": to_int(r["created"], 0),
                 "created_by": s(r["created_by"])} for r in self.q("SELECT * FROM sitemaps WHERE property_id=? ORDER BY rowid", s(pid))]

    def clocks(self, pid):
        out = []
        for c in self.q("SELECT * FROM clocks WHERE property_id=? ORDER BY controller_number, rowid", pid):
            zones = [{"id": z["id"], "zone_name": s(z["zone_name"]), "zone_name_es": opt_s(z["zone_name_es"]),
                      "zone_type": s(z["zone_type"]), "zone_time": to_int(z["zone_time"], 0),
                      "zone_number": to_int(z["zone_number"], 0), "zone_ohms": opt_s(z["zone_ohms"])}
                     for z in self.q("SELECT * FROM zones WHERE controller_id=? ORDER BY zone_number+0, id", c["id"])]
            d = {k: opt_s(c[k]) for k in ["controller_name_es", "subscribed", "water_source", "has_water_meter", "rain_sensor"] + PROGS}
            d.update(id=c["id"], controller_name=s(c["controller_name"]), controller_number=to_int(c["controller_number"]),
                     num_zones=to_int(c["num_zones"], len(zones)), mfg=s(c["mfg"]), zones=zones)
            out.append(d)
        return out

    def open_inspection(self, pid):
        r = self.one("SELECT id FROM inspections WHERE property_id=? AND IFNULL(closed,0)=0 ORDER BY rowid DESC", pid)
        if r: return r["id"]
        iid = self.nextid("inspection", 5001)
        self.upsert("inspections", {"id": iid, "property_id": pid, "visit_date": now(), "status": "0", "proposal_id": "",
                                    "closed": 0})
        return iid

    def inspection(self, iid):
        i = self.one("SELECT * FROM inspections WHERE id=?", iid)
        items = []
        for it in self.q("SELECT * FROM inspection_items WHERE inspection_id=? ORDER BY controller_number+0, zone_number+0", iid):
            d = {k: s(it[k]) for k in "id cid zid company created property_id inspection_id controller_id zone_id".split()}
            d.update({k: to_int(it[k]) for k in COUNTERS + ["controller_number", "zone_time", "zone_number"]})
            d.update({k: opt_s(it[k]) for k in "description sp_description extra_hours controller_name water_source zone_name zone_type zone_ohms".split()})
            items.append(d)
        notes = [{k: (n[k] if k == "id" else opt_s(n[k])) for k in TABLES["inspection_notes"]}
                 for n in self.q("SELECT * FROM inspection_notes WHERE inspection_id=? ORDER BY rowid", iid)]
        return {"id": i["id"], "visit_date": s(i["visit_date"]), "property_id": s(i["property_id"]), "status": s(i["status"]),
                "proposal_id": s(i["proposal_id"]), "items": items, "notes": notes}

    def repair_photos(self, rid):
        return self.q("SELECT * FROM repair_photos WHERE repair_id=? AND IFNULL(deleted,0)=0 ORDER BY id", rid)

    def open_repairs(self, pid):
        reps = self.q("SELECT * FROM repairs WHERE property_id=? AND IFNULL(closed,0)=0 ORDER BY visit_date", pid)
        if not reps:  # the tablet cannot create a repair itself: it edits the one it got at login
            rid = self.nextid("repair", 7001)
            self.upsert("repairs", {"id": rid, "property_id": pid, "visit_date": now(), "status": "0", "ponum": "", "closed": 0})
            reps = self.q("SELECT * FROM repairs WHERE id=?", rid)
        out = []
        for r in reps:
            items = [{"id": i["id"], "repair_id": r["id"], "property_id": pid, "product_name": s(i["product_name"]),
                      "qty": s(to_int(i["qty"], 0))} for i in self.q("SELECT * FROM repair_items WHERE repair_id=? ORDER BY id", r["id"])]
            photos = [{"id": p["id"], "repair_id": r["id"], "property_id": pid, "file_path": s(p["file_path"]),
                       "file_type": s(p["file_type"]) or "jpg"} for p in self.repair_photos(r["id"])]
            out.append({"id": r["id"], "visit_date": s(r["visit_date"]), "crew_notes": opt_s(r["crew_notes"]),
                        "repair_items": json.dumps(items), "repair_photos": json.dumps(photos),
                        "num_irr": to_int(r["num_irr"]), "num_tech": to_int(r["num_tech"]),
                        "crew_hours": to_float(r["crew_hours"]), "status": s(r["status"]) or "0",
                        "zones": opt_s(r["zones"]), "ponum": s(r["ponum"])})
        return out

    def property_out(self, p):
        pid = p["id"]
        d = {k: s(p[k]) for k in PROP_STR}
        d.update({k: opt_s(p[k]) for k in PROP_OPT + LOCS})
        d.update(address=s(p["address"]), latitude=to_float(p["latitude"]), longitude=to_float(p["longitude"]),
                 locations=json.dumps({k: p[k] for k in LOCS}),
                 clocks=json.dumps(self.clocks(pid)),
                 contacts=json.dumps([{k: s(c[k]) for k in "id name email phone role".split()}
                                      for c in self.q("SELECT * FROM contacts WHERE property_id=? ORDER BY rowid", pid)]),
                 open_inspection=json.dumps(self.inspection(self.open_inspection(pid))),
                 open_repair=json.dumps(self.open_repairs(pid)),
                 sitemap=json.dumps(self.sitemaps(pid)))
        return d

    def login(self, user, pwd):
        u = self.one("SELECT * FROM users WHERE login=? AND password=?", user, pwd)
        if not u: return {"success": "0", "message": "Invalid username or password"}
        cols = self.q("SELECT * FROM ui_fields ORDER BY orderof+0")
        return {"success": "1",
                "user": {"id": u["id"], "name": s(u["name"]), "company": s(u["company"]), "zones": [],
                         "tablet_lang": s(u["tablet_lang"]) or "0"},
                "properties": [self.property_out(p) for p in self.q("SELECT * FROM properties WHERE company=? ORDER BY name", u["company"])],
                "products": [{"id": r["id"], "name": s(r["name"])} for r in self.q("SELECT * FROM products ORDER BY name")],
                "ins_products": [{"id": r["id"], "name": s(r["name"]), "unit_cost": to_float(r["unit_cost"]),
                                  "min_per": to_int(r["min_per"])} for r in self.q("SELECT * FROM ins_products ORDER BY rowid")],
                "cols": [{k: s(c[k]) for k in TABLES["ui_fields"]} for c in cols],
                "mfgs": [m["name"] for m in self.q("SELECT name FROM mfgs ORDER BY id+0")]}

    # ---- write side (receivetabletupdates)
    def apply(self, payload):
        blocks = {}
        for b in payload.get("updates") or []:
            if isinstance(b, dict): blocks.setdefault(b.get("entity"), []).extend(r for r in (b.get("records") or []) if isinstance(r, dict))
        recs = lambda name: blocks.get(name, [])
        stored, reply = {}, {}
        keep = lambda name, ids: stored.__setitem__(name, stored.get(name, []) + [i for i in ids if i is not None])
        for r in recs("users"):
            if r.get("id") and r.get("name"): self.db.execute("UPDATE users SET name=? WHERE id=?", (r["name"], s(r["id"])))
        for r in recs("properties"):
            r = {**r}
            for alias, key in (("accountManager", "acct_mgr_name"), ("lastVisit", "last_visit"), ("plannedVisits", "irrigation_visit_days")):
                if r.get(key) in (None, "") and r.get(alias) not in (None, ""): r[key] = r[alias]
            r.pop("company", None)  # the app sends its empty prefs value; the server keeps the owner
            if not self.one("SELECT id FROM properties WHERE id=?", s(r.get("id"))): r["company"] = self.company_of(None)
            self.upsert("properties", r); keep("properties", [r.get("id")])
        for r in recs("contacts"):
            self.upsert("contacts", r, property_id=r.get("property_id") or r.get("propertyId")); keep("contacts", [r.get("id")])
        for r in recs("clocks"):
            self.upsert("clocks", r, company=self.company_of(r.get("property_id"))); keep("clocks", [r.get("id")])
            self.db.execute("DELETE FROM zones WHERE controller_id=? AND zone_number+0 > ?", (s(r.get("id")), to_int(r.get("num_zones"))))
        for r in recs("zones"):
            clk = self.one("SELECT property_id FROM clocks WHERE id=?", s(r.get("controller_id"))) or {}
            pid = r.get("property_id") or clk.get("property_id")
            self.upsert("zones", r, property_id=pid, company=self.company_of(pid)); keep("zones", [r.get("id")])
        for r in recs("inspections"):
            self.upsert("inspections", {k: r[k] for k in ("id", "property_id", "visit_date", "status", "proposal_id") if k in r})
            keep("inspections", [r.get("id")])
        for r in recs("inspection_items"):
            self.upsert("inspection_items", r, company=self.company_of(r.get("property_id"))); keep("inspection_items", [r.get("id")])
        for r in recs("inspection_notes"):
            pid, new = r.get("property_id"), not self.one("SELECT id FROM inspection_notes WHERE id=?", s(r.get("id")))
            extra = {"company": self.company_of(pid)}
            if new: extra.update(created=now(), created_by=s(payload.get("userid")))
            self.upsert("inspection_notes", {k: v for k, v in r.items() if k != "image_data"}, **extra)
            if r.get("file_path"):
                self.save_file(pid, self.note_name(r["file_path"], r.get("file_type")), r.get("image_data"))
            keep("inspection_notes", [r.get("id")])
        for r in recs("repairs"):
            rid = r.get("id") or r.get("repair_id")
            self.upsert("repairs", {k: v for k, v in r.items() if k != "id"}, id=rid); keep("repairs", [rid])
            self.db.execute("DELETE FROM repair_items WHERE repair_id=?", (rid,))  # its items follow, if it has any left
        by_repair = {}
        for r in recs("repair_items"): by_repair.setdefault(s(r.get("repair_id")), []).append(r)
        for rid, items in by_repair.items():  # the app always sends every item of a changed repair
            pid = items[0].get("property_id")
            if not self.one("SELECT id FROM repairs WHERE id=?", rid):
                self.upsert("repairs", {"id": rid, "property_id": pid, "visit_date": now(), "status": "0", "ponum": "", "closed": 0})
            self.db.execute("DELETE FROM repair_items WHERE repair_id=?", (rid,))
            for it in items:
                self.upsert("repair_items", {"repair_id": rid, "property_id": pid, "local_id": it.get("id"),
                                             "product_name": it.get("product_name"), "qty": to_int(it.get("qty"), 0)})
            keep("repair_items", [it.get("id") for it in items])
        for r in recs("repair_photos"):
            self.add_repair_photo(r.get("repair_id"), r.get("property_id"), r); keep("repair_photos", [r.get("id")])
        for r in recs("sitemap"):
            if truthy(r.get("markedDeleted")) or truthy(r.get("removed")):
                blocks.setdefault("sitemap_deleted", []).append(r); continue
            pid = r.get("property_id") or r.get("propertyId")
            ftype = safe_name(r.get("file_type") or "jpg")
            self.upsert("sitemaps", {k: r.get(k) for k in ("id", "created", "created_by", "name")}, property_id=pid,
                        company=self.company_of(pid), file_type=ftype)
            self.save_file(pid, f"sitemap_{r.get('id')}.{ftype}", r.get("image_data")); keep("sitemap", [r.get("id")])
        # deletions after upserts
        for r in recs("inspection_notes_deleted"):
            n = self.one("SELECT * FROM inspection_notes WHERE id=?", s(r.get("id"))) or r
            if n.get("file_path"): self.drop_file(n.get("property_id"), self.note_name(n["file_path"], n.get("file_type")))
            self.db.execute("DELETE FROM inspection_notes WHERE id=?", (s(r.get("id")),)); keep("inspection_notes_deleted", [r.get("id")])
        for r in recs("repair_photos_deleted"):
            self.delete_photo(r.get("property_id"), r.get("file_path"), r.get("file_type")); keep("repair_photos_deleted", [r.get("id")])
        for r in recs("sitemap_deleted"):
            sm = self.one("SELECT * FROM sitemaps WHERE id=?", s(r.get("id")))
            if sm: self.drop_file(sm["property_id"], f"sitemap_{sm['id']}.{sm['file_type']}")
            self.db.execute("DELETE FROM sitemaps WHERE id=?", (s(r.get("id")),)); keep("sitemap_deleted", [r.get("id")])
        for k in ("repairs", "repair_items", "repair_photos", "repair_photos_deleted"):
            if stored.get(k): reply[k] = stored[k]  # ids the app clears its flags with
        iid = payload.get("inspection_id") or (recs("inspections")[-1].get("id") if recs("inspections") else None)
        if iid and self.one("SELECT id FROM inspections WHERE id=?", s(iid)):
            reply.update(self.totals(s(iid)))
        return {"success": True, "message": f"Stored {sum(len(v) for v in stored.values())} records", **reply, "stored": stored}

    @staticmethod
    def note_name(file_path, ftype):
        base = os.path.basename(str(file_path))
        base = base[len("inspection_note_"):] if base.startswith("inspection_note_") else base
        return f"{base}.{ftype or 'jpg'}"

    def add_repair_photo(self, rid, pid, r):
        fp, ft = os.path.basename(s(r.get("file_path"))), s(r.get("file_type")) or "jpg"
        if fp.endswith("." + ft): fp = fp[:-len(ft) - 1]
        if not fp: return
        row = self.one("SELECT * FROM repair_photos WHERE property_id=? AND file_path=?", s(pid), fp)
        if row and row["deleted"]:
            if not r.get("image_data"): return  # deleted through deleterepairphoto or a sync: a resend without the photo does not revive it
            self.db.execute("UPDATE repair_photos SET deleted=0 WHERE id=?", (row["id"],))  # restored on the tablet
        if not row:
            self.upsert("repair_photos", {"repair_id": rid, "property_id": pid, "company": self.company_of(pid),
                                          "local_id": r.get("id"), "file_path": fp, "file_type": ft, "deleted": 0})
        elif rid: self.db.execute("UPDATE repair_photos SET repair_id=? WHERE id=?", (rid, row["id"]))
        self.save_file(pid, f"{fp}.{ft}", r.get("image_data"))

    def delete_photo(self, pid, file_path, ftype=None):
        name = os.path.basename(s(file_path))
        n = 0
        for p in self.q("SELECT * FROM repair_photos WHERE (property_id=? OR ?='') AND IFNULL(deleted,0)=0", s(pid), s(pid)):
            full = f"{p['file_path']}.{p['file_type']}"
            if name in (p["file_path"], full) or (ftype and f"{name}.{ftype}" == full):
                self.db.execute("UPDATE repair_photos SET deleted=1 WHERE id=?", (p["id"],))
                self.drop_file(p["property_id"], full); n += 1
        return n

    def totals(self, iid):
        insp = self.one("SELECT * FROM inspections WHERE id=?", iid)
        prop = self.one("SELECT * FROM properties WHERE id=?", s(insp["property_id"])) or {}
        comp = self.one("SELECT * FROM companies WHERE id=?", prop.get("company")) or {}
        prices = {r["id"]: r for r in self.q("SELECT * FROM ins_products")}
        mats = mins = extra = 0.0
        for it in self.q("SELECT * FROM inspection_items WHERE inspection_id=?", iid):
            for c in COUNTERS:
                n = to_int(it[c], 0)
                if n and c in prices:
                    mats += n * (to_float(prices[c]["unit_cost"], 0)); mins += n * (to_int(prices[c]["min_per"], 0))
            extra += to_float(it["extra_hours"], 0) or 0
            if any(to_int(it[c], 0) for c in COUNTERS):  # per inspected zone (one with counts), by type
                mins += to_int(prop.get(f"mins_per_{s(it['zone_type']).lower()}"), 0) or 0
        hours, rate = round(mins / 60 + extra, 2), to_float(comp.get("labor_cost_hour"), 0)
        labor = round(hours * rate, 2); mats = round(mats, 2); total = round(labor + mats, 2)
        limit = to_float(prop.get("irrigation_not_to_exceed"), 0)
        return {"inspection_id": iid, "property_id": s(insp["property_id"]), "laborHours": hours, "laborCostHour": rate,
                "labor": labor, "mats": mats, "inspectionTotal": total, "limit": limit,
                "labor_hours": hours, "labor_cost_hour": rate, "inspection_total": total}

    # ---- proposals (receiveinspection / receivegeneraterepair) and what derives from them (testpdf, irrigation logs)
    def finalize_inspection(self, u):
        iid, pid = s(u.get("inspection_id")), s(u.get("property_id"))
        if not self.one("SELECT id FROM inspections WHERE id=?", iid):
            self.upsert("inspections", {"id": iid, "property_id": pid, "visit_date": now(), "status": "0", "closed": 0})
        pid = pid or self.one("SELECT property_id FROM inspections WHERE id=?", iid)["property_id"]
        review, tot = truthy(u.get("is_review")), self.totals(iid)
        prices = {r["id"]: r["name"] for r in self.q("SELECT * FROM ins_products")}
        labels = {r["field_reference"]: r["label"] for r in self.q("SELECT * FROM ui_fields")}
        sums = {}
        for it in self.q("SELECT * FROM inspection_items WHERE inspection_id=?", iid):
            for c in COUNTERS:
                if to_int(it[c], 0): sums[c] = sums.get(c, 0) + to_int(it[c], 0)
        notes = self.q("SELECT * FROM inspection_notes WHERE inspection_id=? ORDER BY rowid", iid)
        data = {"totals": tot, "hours": to_int(u.get("hours"), 0), "mins": to_int(u.get("mins"), 0),
                "items": [{"product_name": prices.get(c) or labels.get(c) or c, "qty": n} for c, n in sums.items()],
                "photos": [{"id": n["id"], "name": s(n["notes"])[:40], "file_path": self.url_path(pid, self.note_name(n["file_path"], n["file_type"]))}
                           for n in notes if n["file_path"]],
                "notes": [s(n["notes"]) for n in notes if n["notes"]]}
        prop_id = self.new_proposal("inspection", pid, data, inspection_id=iid, is_review=int(review))
        self.db.execute("UPDATE inspections SET proposal_id=?, hours=?, mins=?, is_review=?, finalized_at=?, status=?, closed=? WHERE id=?",
                        (prop_id, data["hours"], data["mins"], int(review), now(), "review" if review else "finalized",
                         0 if review else 1, iid))  # actual: closed, so refreshinspection hands out a fresh inspection next time
        return prop_id, iid

    def generate_repair(self, u):
        pid, rid = s(u.get("property_id")), s(u.get("repair_id")) or self.nextid("repair", 7001)
        ponum = s(u.get("ponum")) or self.nextid("ponum", 24001)
        row = self.one("SELECT * FROM repairs WHERE id=?", rid)
        self.upsert("repairs", {"id": rid, "property_id": pid, "crew_notes": u.get("crew_notes"), "num_irr": to_int(u.get("num_irr")),
                                "num_tech": to_int(u.get("num_tech")), "crew_hours": to_float(u.get("crew_hours")),
                                "zones": u.get("zones"), "ponum": ponum, "status": "1", "closed": 1,
                                "visit_date": (row or {}).get("visit_date") or now()})
        self.db.execute("DELETE FROM repair_items WHERE repair_id=?", (rid,))
        for it in u.get("repair_items") or []:
            self.upsert("repair_items", {"repair_id": rid, "property_id": pid, "product_name": it.get("product_name"),
                                         "qty": to_int(it.get("qty"), 0)})
        for ph in u.get("repair_photos") or []: self.add_repair_photo(rid, pid, ph)
        items = self.q("SELECT product_name, qty FROM repair_items WHERE repair_id=? ORDER BY id", rid)
        data = {"ponum": ponum, "crew_notes": s(u.get("crew_notes")), "zones": s(u.get("zones")),
                "num_irr": s(u.get("num_irr")), "num_tech": s(u.get("num_tech")), "crew_hours": s(u.get("crew_hours")),
                "items": [{"product_name": s(i["product_name"]), "qty": to_int(i["qty"], 0)} for i in items],
                "photos": [{"id": str(p["id"]), "name": p["file_path"], "file_path": self.url_path(pid, f"{p['file_path']}.{p['file_type']}")}
                           for p in self.repair_photos(rid)]}
        prop_id = self.new_proposal("repair", pid, data, repair_id=rid)
        self.db.execute("UPDATE repairs SET proposal_id=? WHERE id=?", (prop_id, rid))
        return prop_id, self.one("SELECT * FROM repairs WHERE id=?", rid)

    def new_proposal(self, kind, pid, data, **kw):
        pno = self.nextid("proposal", 9001)
        self.upsert("proposals", {"id": int(pno), "kind": kind, "property_id": pid, "created": now(), "data": data, **kw})
        return pno

    def proposal_lines(self, pid_):
        p = self.one("SELECT * FROM proposals WHERE id=?", to_int(pid_, -1))
        if not p: return None
        d, prop = json.loads(p["data"]), self.one("SELECT * FROM properties WHERE id=?", p["property_id"]) or {}
        comp = self.one("SELECT * FROM companies WHERE id=?", prop.get("company")) or {}
        title = "Repair proposal" if p["kind"] == "repair" else ("Inspection review" if p["is_review"] else "Inspection proposal")
        lines = [f"{s(comp.get('name'))} - {title} #{p['id']}", "", f"Property: {s(prop.get('name'))} ({s(prop.get('csz'))})",
                 f"Date: {p['created']}", ""]
        if p["kind"] == "repair":
            lines += [f"PO number: {d['ponum']}", f"Crew: {d['num_tech']} tech, {d['crew_hours']} h; zones: {d['zones']}",
                      f"Notes: {d['crew_notes']}", "", "Items:"]
        else:
            t = d["totals"]
            lines += [f"Labor: {t['laborHours']} h x {t['laborCostHour']} = {t['labor']}", f"Materials: {t['mats']}",
                      f"Total: {t['inspectionTotal']} (limit {t['limit']})", f"Crew time entered: {d['hours']} h {d['mins']} min",
                      "", "Items:"]
        lines += [f"  {i['qty']} x {i['product_name']}" for i in d["items"]] or ["  (none)"]
        lines += ["", f"Photos: {len(d['photos'])}"] + [f"Note: {n}" for n in d.get("notes", [])]
        return lines

    def irrigation_logs(self, pid):
        prop = self.one("SELECT * FROM properties WHERE id=?", pid) or {}
        logs = []
        for p in self.q("SELECT * FROM proposals WHERE property_id=? ORDER BY id DESC", pid):
            d, pno = json.loads(p["data"]), str(p["id"])
            base = {"id": f"{p['kind'][0].upper()}{pno}", "date": p["created"], "job_name": s(prop.get("name")),
                    "property_id": pid, "proposal_id": pno,
                    "items": [{**i, "property_id": pid, "proposal_id": pno} for i in d["items"]],
                    "photos": [{**ph, "property_id": pid, "proposal_id": pno} for ph in d["photos"]]}
            if p["kind"] == "repair":
                base.update(type="Repair", job_number=d["ponum"], crew_notes=d["crew_notes"], zones=d["zones"],
                            num_irr=d["num_irr"], num_tech=d["num_tech"], inspection_id="",
                            crew_hours=d["crew_hours"])
            else:
                base.update(type="Inspection review" if p["is_review"] else "Inspection", job_number=pno,
                            inspection_id=s(p["inspection_id"]), site_notes="\n".join(d.get("notes", [])),
                            crew_hours=s(d["hours"]), num_irr="0", num_tech="0")
            logs.append(base)
        return logs


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    server_version = "TabletStubServer/1"
    store: Store = None
    public_url = None

    def do_GET(self): self.handle_any()
    do_POST = do_PUT = do_DELETE = do_GET

    def send(self, code, body, ctype="application/json"):
        if not isinstance(body, (bytes, str)): body = json.dumps(body)
        if isinstance(body, str):
            body = body.encode("utf-8")
            if "charset" not in ctype and not ctype.startswith("image"): ctype += "; charset=utf-8"
        self.send_response(code)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        if self.command != "HEAD": self.wfile.write(body)

    def handle_any(self):
        u = urlsplit(self.path)
        path = re.sub(r"^(/inspectionapp)+(?=/|$)", "", unquote(u.path)).rstrip("/") or "/"
        self.params = {k: v[0] for k, v in parse_qs(u.query, keep_blank_values=True).items()}
        n = int(self.headers.get("Content-Length") or 0)
        raw = self.rfile.read(n) if n else b""
        self.body_json = None
        ctype = (self.headers.get("Content-Type") or "").lower()
        text = raw.decode("utf-8", "replace")
        if "json" in ctype or text.lstrip().startswith(("{", "[")):
            try: self.body_json = json.loads(text)
            except ValueError: pass
        elif text:
            self.params.update({k: v[0] for k, v in parse_qs(text, keep_blank_values=True).items()})
        route = ROUTES.get(path.lower())
        try:
            with self.store.lock:
                if route: route(self)
                elif path.startswith("/files/"): self.files(path)
                elif path.startswith("/proposals/"): self.pdf(path)
                else: self.send(404, {"success": False, "message": f"no route {path}"})
                self.store.db.commit()
        except ValueError as e:  # a malformed JSON payload
            self.store.db.rollback()
            self.send(400, {"success": False, "message": f"bad request: {e}"})
        except Exception as e:
            self.store.db.rollback()
            traceback.print_exc()
            self.send(500, {"success": False, "message": f"{type(e).__name__}: {e}"})

    def updated(self):
        """The JSON payload: form field `updated` or a raw JSON body."""
        if "updated" in self.params: return json.loads(self.params["updated"])
        return self.body_json if isinstance(self.body_json, dict) else {}

    def base_url(self):
        return (self.public_url or f"http://{self.headers.get('Host') or 'localhost'}").rstrip("/")

    # ---- routes
    def r_login(self):
        user = self.params.get("user") or (self.body_json or {}).get("user", "")
        pwd = self.params.get("pwd") or (self.body_json or {}).get("pwd", "")
        self.send(200, self.store.login(user, pwd))

    def r_updates(self):
        self.send(200, self.store.apply(self.updated()))

    def r_receiveinspection(self):
        u = self.updated()
        if not u.get("inspection_id"): return self.send(400, {"success": False, "message": "inspection_id missing"})
        pno, iid = self.store.finalize_inspection(u)
        self.send(200, {"success": True, "message": "Inspection submitted", "proposal_id": pno, "inspection_id": iid,
                        "url": f"{self.base_url()}/proposals/{pno}.pdf", **self.store.totals(iid)})

    def r_generaterepair(self):
        u = self.updated()
        if not u.get("property_id"): return self.send(400, {"success": False, "message": "property_id missing"})
        pno, rep = self.store.generate_repair(u)
        url = f"{self.base_url()}/proposals/{pno}.pdf"
        self.send(200, {"success": True, "message": "Proposal generated", "url": url, "path": url, "proposal_id": pno,
                        "repairInfo": {"id": rep["id"], "visit_date": s(rep["visit_date"]), "status": s(rep["status"]),
                                       "ponum": s(rep["ponum"])}})

    def r_testpdf(self):
        pno = self.params.get("id", "")
        if not self.store.proposal_lines(pno): return self.send(404, "no such proposal", "text/plain")
        self.send(200, f"{self.base_url()}/proposals/{pno}.pdf", "text/plain")

    def pdf(self, path):
        lines = self.store.proposal_lines(re.sub(r"\.pdf$", "", path.rsplit("/", 1)[-1]))
        if not lines: return self.send(404, "no such proposal", "text/plain")
        self.send(200, make_pdf(lines), "application/pdf")

    def r_refresh(self):
        pid = self.params.get("property_id", "")
        if not self.store.one("SELECT id FROM properties WHERE id=?", pid): return self.send(404, "", "text/plain")
        self.send(200, self.store.open_inspection(pid), "text/plain")

    def r_sitemaps(self): self.send(200, self.store.sitemaps(self.params.get("property_id", "")))

    def r_irrlogs(self):
        pid = self.params.get("id") or self.params.get("property_id", "")
        self.send(200, {"success": True, "logs": self.store.irrigation_logs(pid)})

    def r_delphoto(self):
        name, pid = self.params.get("id", ""), self.params.get("property_id", "")
        n = self.store.delete_photo(pid, name)
        self.send(200, {"success": True, "deleted": n, "message": "deleted" if n else "nothing to delete"})

    def r_agenda(self):
        st, uid = self.store, self.params.get("userid", "")
        u = st.one("SELECT * FROM users WHERE id=?", uid)
        props = st.q("SELECT * FROM properties WHERE company=? ORDER BY name", u["company"]) if u else st.q("SELECT * FROM properties ORDER BY name")
        rows = ""
        for p in props:
            insp = st.one("SELECT * FROM inspections WHERE property_id=? AND IFNULL(closed,0)=0 ORDER BY rowid DESC", p["id"]) or {}
            reps = st.q("SELECT id, ponum FROM repairs WHERE property_id=? AND IFNULL(closed,0)=0", p["id"])
            cells = [p["name"], p["csz"], p["last_visit"], p["irrigation_visit_days"], insp.get("id", "-"),
                     ", ".join(r["id"] for r in reps) or "-"]
            rows += "<tr>" + "".join(f"<td>{html.escape(s(c))}</td>" for c in cells) + "</tr>\n"
        who = html.escape(s(u["name"])) if u else "all crews"
        self.send(200, f"<!doctype html><html><head><meta charset='utf-8'><title>Agenda</title></head><body>"
                       f"<h1>Agenda for {who}</h1><p>{now()}</p><table border='1' cellpadding='4'><tr><th>Property</th>"
                       f"<th>City</th><th>Last visit</th><th>Visit days</th><th>Open inspection</th><th>Open repairs</th></tr>\n"
                       f"{rows}</table></body></html>", "text/html")

    def files(self, path):
        m = re.match(r"^/files/company/[^/]*/property/([^/]+)/(.+)$", path)
        if not m: return self.send(404, "not found", "text/plain")
        pid, name = m.group(1), os.path.basename(m.group(2))
        cands = [name]
        if name.startswith("inspection_note_"): cands.append(name[len("inspection_note_"):])  # a note's link keeps the prefix
        for c in cands:
            p = self.store.path_for(pid, c)
            if os.path.isfile(p):
                with open(p, "rb") as f:
                    return self.send(200, f.read(), MIME.get(c.rsplit(".", 1)[-1].lower(), "application/octet-stream"))
        self.send(404, "not found", "text/plain")

    def log_message(self, fmt, *a): sys.stderr.write(f"[{now()}] {self.command} {self.path[:160]} {a[1] if len(a) > 1 else ''}\n")


ROUTES = {"/simplelogin": Handler.r_login, "/receivetabletupdates": Handler.r_updates,
          "/receiveinspection": Handler.r_receiveinspection, "/receivegeneraterepair": Handler.r_generaterepair,
          "/testpdf": Handler.r_testpdf, "/refreshinspection": Handler.r_refresh, "/acquiresitemap": Handler.r_sitemaps,
          "/acquireirrigationlogs": Handler.r_irrlogs, "/deleterepairphoto": Handler.r_delphoto, "/agenda": Handler.r_agenda}


def main():
    ap = argparse.ArgumentParser(description="Stand-in for the tablet app's company server")
    ap.add_argument("--port", type=int, default=8099)
    ap.add_argument("--host", default="0.0.0.0")
    ap.add_argument("--db", help="SQLite file (kept between runs); default: a fresh temporary directory")
    ap.add_argument("--seed", default=os.path.join(HERE, "seed.json"))
    ap.add_argument("--reset", action="store_true", help="delete --db first and reload the seed")
    ap.add_argument("--public-url", help="origin put in proposal URLs, (default: the Host header)")
    a = ap.parse_args()
    db = a.db or os.path.join(tempfile.mkdtemp(prefix="tabletapp-stub-"), "data.db")
    Handler.store, Handler.public_url = Store(db, a.seed, a.reset), a.public_url
    srv = ThreadingHTTPServer((a.host, a.port), Handler)
    print(f"stub server on http://{a.host}:{a.port} (also under /inspectionapp); db={db}; files={db}.files", flush=True)
    try: srv.serve_forever()
    except KeyboardInterrupt: pass


if __name__ == "__main__":
    main()
