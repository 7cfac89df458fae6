NR == FNR { k = $2 " " $3; t[k] = $1; $1 = $2 = $3 = ""; v[k] = substr($0, 4); next }
{
  k = $2 " " $3
  if (!(k in v)) { miss++; next }
  if (!($2 in seen)) { seen[$2] = 1; types[++n] = $2 }
  val = v[k]; if (t[k] == "int[]") { gsub(/[{}]/, "", val); val = "{" val "}" }
  body[$2] = body[$2] "        public static final " t[k] " " $3 " = " val ";\n"
}
END {
  if (miss) printf "lib-r: %s: skipped %d symbols not in the merged resources\n", pkg, miss > "/dev/stderr"
  print "package " pkg ";\n\npublic final class R {\n    private R() {}"
  for (i = 1; i <= n; i++) print "    public static final class " types[i] " {\n        private " types[i] "() {}\n" body[types[i]] "    }"
  print "}"
}
