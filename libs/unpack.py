#!/usr/bin/env python3
"""Unpacks the AARs that copy-dependencies put in target/aars: classes (and libs/*.jar) into
target/classes, res/ into target/res/<artifact>/ patched so that Debian's aapt (API 29) links it,
and the packages that need an R class into target/packages.txt."""
import glob, os, re, shutil, sys, zipfile

base = sys.argv[1]
aars = os.path.join(base, 'target', 'aars')
classes = os.path.join(base, 'target', 'classes')
resout = os.path.join(base, 'target', 'res')
shutil.rmtree(resout, ignore_errors=True)
os.makedirs(classes, exist_ok=True)


def unzip_jar(data_zip, name):
    with data_zip.open(name) as f, zipfile.ZipFile(f) as jar:
        for entry in jar.namelist():
            if entry.endswith('/') or (entry.startswith('META-INF/') and not entry.endswith('.kotlin_module')):
                continue
            target = os.path.join(classes, entry)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with jar.open(entry) as src:
                data = src.read()
            # flexible-adapter(-ui) on the registry are built for Java 21 (class version 65) with no
            # newer API; marked Java 17 (61) they load on this JDK.
            if entry.endswith('.class') and data[6:8] > b'\x00\x3d':
                data = data[:6] + b'\x00\x3d' + data[8:]
            with open(target, 'wb') as dst:
                dst.write(data)


MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>\s*')


def patch_values(text, macros):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def styleable(m):
        body = re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*?/?>',
                      lambda a: re.sub(r'\s+format="[^"]*"', '', a.group(0)), m.group(0))
        return body.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    text = re.sub(r'<declare-styleable[\s\S]*?</declare-styleable>', styleable, text)
    return text


packages = []
for aar in sorted(glob.glob(os.path.join(aars, '*.aar'))):
    art = os.path.basename(aar)[:-4]
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        if 'classes.jar' in names:
            unzip_jar(z, 'classes.jar')
        for n in names:
            if n.startswith('libs/') and n.endswith('.jar'):
                unzip_jar(z, n)
        rtxt = z.read('R.txt').decode() if 'R.txt' in names else ''
        manifest = z.read('AndroidManifest.xml').decode()
        pkg = re.search(r'package="([^"]+)"', manifest).group(1)
        if rtxt.strip():
            packages.append(pkg)
        files = {}
        for n in names:
            if not n.startswith('res/') or n.endswith('/'):
                continue
            folder = n.split('/')[1]
            v = re.search(r'-v(\d+)(-|$)', folder)
            if v and int(v.group(1)) > 29:
                continue
            files[n] = z.read(n)
    macros = {}
    for n, data in files.items():
        if n.endswith('.xml') and '/values' in n:
            for m in MACRO.finditer(data.decode('utf-8')):
                macros[m.group(1)] = m.group(2)
    for n, data in files.items():
        if n.endswith('.xml'):
            text = data.decode('utf-8')
            text = MACRO.sub('', text)
            for _ in range(3):
                text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
            if '/values' in n:
                text = patch_values(text, macros)
            else:
                text = text.replace('"@id/', '"@+id/')
            data = text.encode('utf-8')
        target = os.path.join(resout, art, n)
        os.makedirs(os.path.dirname(target), exist_ok=True)
        with open(target, 'wb') as f:
            f.write(data)

with open(os.path.join(base, 'target', 'packages.txt'), 'w') as f:
    f.write('\n'.join(sorted(set(packages))) + '\n')
